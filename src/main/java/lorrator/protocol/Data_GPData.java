package lorrator.protocol;

import java.io.UnsupportedEncodingException;

import net.NetData;
import net.Utils;

/**
 * Like Data_GPBroadcastData, but with a result code sent as a fourth length-prefixed field after
 * the data.
 */
public class Data_GPData extends NetData {
	
	private String packageName;
	private String className;
	private int resultCode;
	private byte[] data;
	
	public Data_GPData() {
		this(null, null, 0, null);
	}
	
	public Data_GPData(String packageName, String className, int resultCode, byte[] data) {
		super();
		this.packageName = packageName;
		this.className = className;
		this.data = data;
		this.resultCode = resultCode;
	}

	@Override
	public byte[] toBytes() {
		int i = 0;
		
		byte[] packageBytes;
		byte[] classBytes;
		
		try {
			packageBytes = (packageName == null) ? (new byte[0]) : packageName.getBytes("utf-8");
			classBytes = (className == null) ? (new byte[0]) : className.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			packageBytes = (packageName == null) ? (new byte[0]) : packageName.getBytes();
			classBytes = (className == null) ? (new byte[0]) : className.getBytes();
		}
		// The field itself is replaced, so getData returns an empty array after toBytes, not null.
		if (data == null) data = new byte[0];
		
		// The 20 + 16 add up to 36, which is four head ints, four length ints and the 4-byte
		// result code. For example, a package of 11 bytes, a class of 8 and no data give 11 + 8 +
		// 0 + 36 = 55.
		int size = packageBytes.length
				+ classBytes.length
				+ data.length
				+ 20 // general part
				+ 16 // array part
				;
		
		byte[] bytes = new byte[size];
		
		System.arraycopy(Utils.intToByteArray(0xFFFF0003) , 0, bytes, i, 4);
		i += 4;

		System.arraycopy(Utils.intToByteArray(mKey) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(size) , 0, bytes, i, 4);
		i += 4;

		System.arraycopy(Utils.intToByteArray(4) , 0, bytes, i, 4);
		i += 4;

		System.arraycopy(Utils.intToByteArray(packageBytes.length) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(classBytes.length) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(data.length) , 0, bytes, i, 4);
		i += 4;
		
		// This is the length of the result code field, and it is always 4 here.
		System.arraycopy(Utils.intToByteArray(4) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(packageBytes , 0, bytes, i, packageBytes.length);
		i += packageBytes.length;
		
		System.arraycopy(classBytes , 0, bytes, i, classBytes.length);
		i += classBytes.length;

		System.arraycopy(data , 0, bytes, i, data.length);
		i += data.length;
		
		// The result code comes last, after the data, in the slot given by the fourth length.
		System.arraycopy(Utils.intToByteArray(resultCode) , 0, bytes, i, 4);
		i+= 4;

		
		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int i;
		int[] sizes = checkBytes(bytes);
		if (sizes == null) return false;
		// Payloads start at 16 + 4 * 4 = 32.
		i = 16 + sizes.length * 4;
		
		byte[] packageBytes = new byte[sizes[0]];
		System.arraycopy(bytes, i, packageBytes, 0, sizes[0]);
		i += sizes[0];
		try {
			packageName = new String(packageBytes, "utf-8"); 
		} catch (UnsupportedEncodingException e) {
			packageName = new String(packageBytes);
		}

		byte[] classBytes = new byte[sizes[1]];
		System.arraycopy(bytes, i, classBytes, 0, sizes[1]);
		i += sizes[1];
		try {
			className = new String(classBytes, "utf-8"); 
		} catch (UnsupportedEncodingException e) {
			className = new String(classBytes);
		}

		byte[] tmpData = new byte[sizes[2]];
		System.arraycopy(bytes, i, tmpData, 0, sizes[2]);
		i += sizes[2];
		data = tmpData;
		
		// This reads as many bytes as the fourth length says; toBytes always writes 4.
		byte[] resultCodeBytes = new byte[sizes[3]];
		System.arraycopy(bytes, i, resultCodeBytes, 0, sizes[3]);
		i += sizes[3];
		resultCode = Utils.byteArrayToInt(resultCodeBytes);
		
		return true;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public String getClassName() {
		return className;
	}
	
	public int getResultCode() {
		return resultCode;
	}
	
	public byte[] getData() {
		return data;
	}
	
}
