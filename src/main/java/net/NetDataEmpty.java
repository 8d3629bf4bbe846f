/*
 * A frame with no items, just the 16 header bytes. fromBytes only checks it, and checkBytes
 * returns an empty, non-null array for it.
 */
package net;

/**
 * 网络封包对象示例，空类型封包对象
 * 注：增加网络封包对象，亦可参考此类简化
 */
public class NetDataEmpty extends NetData {
	public NetDataEmpty(int id) {
		mID = id;
	}

	@Override
	public byte[] toBytes() {
		byte[] data = new byte[NetData.FIXED_HEAD_SIZE];

		writeHead(data, data.length, 0);

		return data;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		return checkBytes(bytes) != null;
	}
}
