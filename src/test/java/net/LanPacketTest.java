package net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanPacketTest {

	@Test
	public void jsonRequestEncodesAndDecodes() throws Exception {
		NetDataJSON song = new NetDataJSON(0xFFFF4000, 4242, "{\"songID\":\"1001\",\"songName\":\"Moon\"}");
		ByteBufferPackage out = new ByteBufferPackage();
		out.setAction(DataPackage.ACTION_REQUEST);
		out.setID(4242);
		out.setByteBuffer(song.toBytes());
		byte[] frame = out.write();
		out.writePkgHeader(frame);

		DataPackage head = new DataPackage();
		assertEquals(DataPackage.PKG_TYPE_BYTE_BUFFER, head.readPkgType(frame));
		ByteBufferPackage in = (ByteBufferPackage) DataPackageFactory.peekDataPackage(head.getType());
		in.readPkgHeader(frame);
		in.read(frame);
		assertEquals(DataPackage.ACTION_REQUEST, in.getAction());
		assertEquals(4242, in.getID());

		byte[] payload = in.getByteBuffer();
		assertEquals(0xFFFF4000, NetData.getId(payload));
		NetDataJSON back = new NetDataJSON(NetData.getId(payload));
		back.fromBytes(payload);
		assertEquals(4242, back.getAccessKey());
		assertEquals("Moon", back.getJSON().getString("songName"));
	}

	@Test
	public void keyEventCarriesActionAndKeycode() {
		KeyEventPackage key = new KeyEventPackage();
		key.setKeyEvent(0, 21, (short) 0, (short) 0);
		byte[] frame = key.write();
		key.writePkgHeader(frame);

		KeyEventPackage in = (KeyEventPackage) DataPackageFactory.peekDataPackage(new DataPackage().readPkgType(frame));
		in.read(frame);
		assertEquals(21, in.mKeyCode);
		assertEquals(0, in.mKeyAction);
	}
}
