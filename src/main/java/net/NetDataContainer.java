/*
 * Packs any number of NetData objects into one frame and rebuilds them. Item 0 holds the count of
 * the items that follow, which is twice the child count. Each child then adds a 4-byte type item
 * and an item holding its own full frame. fromBytes restores each child through getNetData, so
 * containers can nest.
 */
package net;

import java.util.ArrayList;

import oc.apps.Util;

/**
 * 网络封包对象示例，容器类封包对象
 * 注：增加网络封包对象示例，请参考此类
 */
public class NetDataContainer extends NetData {
	private NetData[] mChildren;

	public NetDataContainer(int id) {
		mID = id;
	}

	public NetDataContainer(int id, NetData... data) {
		mID = id;
		mChildren = data;
	}

	/**
	 * Needs mChildren, which is set by the varargs constructor or by fromBytes. Example: one
	 * NetDataInteger child gives items of 4, 4 and 24 bytes, so the frame is 16 + 3*4 + 32 = 60
	 * bytes. If any child has no TYPE code, the whole result is null.
	 */
	@Override
	public byte[] toBytes() {
		byte[] bytes = null;
		byte[] tmp;		
		int pos;
		int len = 0;
		ArrayList<byte[]> childBytes = new ArrayList<byte[]>();

		// 第一项为后续项数，每个子对象占两项：类型和数据
		tmp = Util.intToByteArray(mChildren.length * 2);
		childBytes.add(tmp);
		len += tmp.length;

		for (int i = 0; i < mChildren.length; i++) {
			// children type
			int type = mChildren[i].getNetDataType();
			if (type == -1) {
				return null;
			}
			tmp = Util.intToByteArray(type);
			childBytes.add(tmp);
			len += tmp.length;

			tmp = mChildren[i].toBytes();
			if (tmp == null) {
				// A child that yields null is stored as an empty item. fromBytes refuses such an
				// item because it needs at least 16 bytes.
				tmp = new byte[0];
			}
			childBytes.add(tmp);
			len += tmp.length;
		}

		len += FIXED_HEAD_SIZE + childBytes.size() * 4;

		bytes = new byte[len];

		writeHead(bytes, bytes.length, childBytes.size());

		pos = FIXED_HEAD_SIZE;
		// Writes all the item sizes first and then all the item bytes, matching the layout
		// checkBytes expects.
		for (byte[] b : childBytes) {
			System.arraycopy(Utils.intToByteArray(b.length), 0, bytes, pos, 4);

			pos += 4;
		}

		for (byte[] b : childBytes) {
			System.arraycopy(b, 0, bytes, pos, b.length);
			pos += b.length;
		}

		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int[] sz;
		int type, pos, num;
		byte[] tmp;

		do {
			sz = checkBytes(bytes);
			if (sz == null || sz.length == 0) {
				break;
			}

			pos = FIXED_HEAD_SIZE + sz.length * 4;
			tmp = new byte[sz[0]];
			System.arraycopy(bytes, pos, tmp, 0, sz[0]);

			num = Util.byteArrayToInt(tmp);
			if (num < 0 || num > sz.length - 1 || num % 2 != 0) {
				break;
			}
			mChildren = new NetData[num / 2];

			pos += sz[0];
			// The loop advances i twice per child: once in the body after the type item, and once
			// in the loop header after the data item.
			for (int i = 1, child = 0; i < num + 1; i++, child++) {
				// type
				if (sz[i] != 4) {
					return false;
				}
				tmp = new byte[sz[i]];
				System.arraycopy(bytes, pos, tmp, 0, sz[i]);
				type = Util.byteArrayToInt(tmp);
				pos += sz[i++];

				if (sz[i] < FIXED_HEAD_SIZE) {
					return false;
				}
				tmp = new byte[sz[i]];
				System.arraycopy(bytes, pos, tmp, 0, sz[i]);
				pos += sz[i];

				if ((mChildren[child] = getNetData(type, tmp)) == null) {
					return false;
				}
			}

			return true;
		} while (false);

		return false;
	}
}
