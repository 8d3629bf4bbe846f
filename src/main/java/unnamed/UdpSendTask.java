/*
 * Sends a single UDP datagram. The body is the target string's bytes followed by the payload, and
 * the body is prefixed with a two-byte length. The destination host and port come from
 * ServiceInterface, and the pair used depends on whether target equals the first stored string. On
 * a socket or I/O failure, the target and the payload as text are passed to
 * cn.jpush.android.data.r.a. The socket is closed whether the send succeeds or fails.
 */
package unnamed;

import cn.jpush.android.a_2;
import cn.jpush.android.service.ServiceInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class UdpSendTask implements Runnable {
	/**
	 * Filled once by the static initializer, and then only read by run.
	 */
	private static final String[] STRINGS;
	final byte[] payload;
	final String target;

	static {
		String[] strings = new String[2];
		strings[0] = decode("");
		strings[1] = decode("");
		STRINGS = strings;
	}

	// XOR-decodes a string with a fixed five-value key.
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int length = chars.length;
		int index = 0;
		// The key cycles with a period of five, so index 7 uses the same value as index 2.
		do {
			int key;
			switch (index % 5) {
				case 0:
					key = 17;
					break;
				case 1:
					key = 31;
					break;
				case 2:
					key = 75;
					break;
				case 3:
					key = 107;
					break;
				default:
					key = 74;
					break;
			}
			chars[index] = (char) (key ^ chars[index]);
			index++;
		} while (index < length);
		// intern returns the canonical String instance for the result.
		return new String(chars).intern();
	}

	public UdpSendTask(String target, byte[] payload) {
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		DatagramSocket ds = null;
		try {
				ds = new DatagramSocket();
				// This timeout governs receives only; this method only sends.
				ds.setSoTimeout(20000);
				ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
				// getBytes uses the platform default charset. Example: a 5-byte target and a
				// 20-byte payload make a 25-byte body and a 27-byte packet.
				bodyStream.write(this.target.getBytes());
				bodyStream.write(this.payload);
				byte[] data = bodyStream.toByteArray();

				// Prefix the body with its two-byte length.
				ByteArrayOutputStream packetStream = new ByteArrayOutputStream();
				packetStream.write(cn.jpush.android.util.aa.a(data.length, 2));
				packetStream.write(data);
				byte[] sendBuffer = packetStream.toByteArray();

				String serverAddr;
				int serverPort;
				if (STRINGS[0].equals(this.target)) {
					serverAddr = ServiceInterface.c();
					serverPort = ServiceInterface.d();
				} else {
					serverAddr = ServiceInterface.e();
					serverPort = ServiceInterface.f();
				}
				ds.send(new DatagramPacket(sendBuffer, sendBuffer.length,
						InetAddress.getByName(serverAddr), serverPort));
		}catch (SocketException e) {
			cn.jpush.android.util.x.g();
			String text = new String(payload);
			new StringBuilder(STRINGS[1]).append(text).toString();
			cn.jpush.android.util.x.b();
			cn.jpush.android.data.r.a(a_2.d, this.target, text);
		} catch (IOException e) {
			cn.jpush.android.util.x.g();
			String text = new String(payload);
			new StringBuilder(STRINGS[1]).append(text).toString();
			cn.jpush.android.util.x.b();
			cn.jpush.android.data.r.a(a_2.d, this.target, text);
		}finally{
			if(ds!=null){
				ds.close();
			}
		}
	}
}
