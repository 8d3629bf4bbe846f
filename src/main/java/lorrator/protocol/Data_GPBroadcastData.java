package lorrator.protocol;

import java.io.UnsupportedEncodingException;

import net.NetData;
import net.Utils;

/**
 * Holds a package name, a class name and raw bytes. On the wire this is a 16-byte head, three
 * length ints, then the payloads in that order.
 */
public class Data_GPBroadcastData extends NetData {
	
	private String packageName;
	private String className;
	private byte[] data;
	
	public Data_GPBroadcastData(String packageName, String className, byte[] data) {
		this.packageName = packageName;
		this.className = className;
		this.data = data;
	}

	@Override
	public byte[] toBytes() {
		int i = 0;
		
		byte[] packageBytes;
		byte[] classBytes;
		
		try {
			// A null name is encoded with zero length, so fromBytes yields an empty string rather
			// than null.
			packageBytes = (packageName == null) ? (new byte[0]) : packageName.getBytes("utf-8");
			classBytes = (className == null) ? (new byte[0]) : className.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			packageBytes = (packageName == null) ? (new byte[0]) : packageName.getBytes();
			classBytes = (className == null) ? (new byte[0]) : className.getBytes();
		}
		// The field itself is replaced, so getData returns an empty array after toBytes, not null.
		if (data == null) data = new byte[0];
		
		// The 20 + 8 add up to 28, which is four head ints plus three length ints. For example, a
		// package of 11 bytes, a class of 8 and data of 5 give 11 + 8 + 5 + 28 = 52.
		int size = packageBytes.length
				+ classBytes.length
				+ data.length
				+ 20 // general part
				+ 8 // array part
				;
		byte[] bytes = new byte[size];
		
		System.arraycopy(Utils.intToByteArray(0xFFFF0002) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(mKey) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(size) , 0, bytes, i, 4);
		i += 4;
		
		// Three length ints follow, matching the three payloads.
		System.arraycopy(Utils.intToByteArray(3) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(packageBytes.length) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(classBytes.length) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(Utils.intToByteArray(data.length) , 0, bytes, i, 4);
		i += 4;
		
		System.arraycopy(packageBytes , 0, bytes, i, packageBytes.length);
		i += packageBytes.length;
		
		System.arraycopy(classBytes , 0, bytes, i, classBytes.length);
		i += classBytes.length;
		
		System.arraycopy(data , 0, bytes, i, data.length);
		i += data.length;		
		
		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int i;
		int[] sizes = checkBytes(bytes);
		if (sizes == null) return false;
		// Payloads start at 16 + 3 * 4 = 28.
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

		// The data is copied into a new array, so later changes to the input buffer do not reach
		// the field.
		byte[] tmpData = new byte[sizes[2]];
		System.arraycopy(bytes, i, tmpData, 0, sizes[2]);
		i += sizes[2];
		data = tmpData;
		
		return true;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public String getClassName() {
		return className;
	}
	
	public byte[] getData() {
		return data;
	}
	
}
