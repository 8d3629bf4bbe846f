/*
 * Lists block indexes to transfer, along with a block size and a data key, in three items. Item 0
 * holds all the indexes packed 4 bytes each, item 1 the block size and item 2 the key. Indexes are
 * held as Task objects, and getFileBlockIndexes flattens them back to an int array. NetData has no
 * TYPE code for this class, so getNetDataType returns -1 for it and it cannot travel inside a
 * NetDataContainer.
 */
package net;

import java.util.ArrayList;

/*
 * 三个条目依次为：块索引列表、块大小、数据key
 */
public class NetDataFileTransferTask extends NetData {
	protected int mDataKey;
	protected int mBlockSize;
	protected ArrayList<Task> mTasks;

	public NetDataFileTransferTask(int id) {
		mID = id;
	}

	public NetDataFileTransferTask(int id, int blockSize, int dataKey, int... indexes) {
		mID = id;
		mTasks = new ArrayList<Task>();
		for (int tmp : indexes) {
			Task t = new Task(tmp);
			mTasks.add(t);
		}
		mDataKey = dataKey;
		mBlockSize = blockSize;
	}

	/**
	 * Needs mTasks, which only the full constructor and fromBytes set. Example: indexes 3 and 5
	 * give item sizes 8, 4 and 4, so the frame is 16 + 12 + 8 + 8 = 44 bytes.
	 */
	@Override
	public byte[] toBytes() {
		byte[] bytes;

		int total = FIXED_HEAD_SIZE + 3 * (Integer.SIZE / 8) + mTasks.size() * (Integer.SIZE / 8) + Integer.SIZE / 8 * 2;
		bytes = new byte[total];

		writeHead(bytes, bytes.length, 3);

		System.arraycopy(Utils.intToByteArray(mTasks.size() * (Integer.SIZE / 8)), 0, bytes, ITEM_SIZE_OFFSET,
				Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(Integer.SIZE / 8), 0, bytes,
				ITEM_SIZE_OFFSET + (Integer.SIZE / 8), Integer.SIZE / 8);
		System.arraycopy(Utils.intToByteArray(Integer.SIZE / 8), 0, bytes, ITEM_SIZE_OFFSET
				+ (Integer.SIZE / 8) * 2, Integer.SIZE / 8);
		int pos = ITEM_SIZE_OFFSET + (Integer.SIZE / 8) * 3;
		for (Task t : mTasks) {
			System.arraycopy(Utils.intToByteArray(t.mBlockIndex), 0, bytes, pos, Integer.SIZE / 8);
			pos += Integer.SIZE / 8;
		}
		System.arraycopy(Utils.intToByteArray(mBlockSize), 0, bytes, pos, Integer.SIZE / 8);
		pos += Integer.SIZE / 8;
		System.arraycopy(Utils.intToByteArray(mDataKey), 0, bytes, pos, Integer.SIZE / 8);

		return bytes;
	}

	@Override
	public boolean fromBytes(byte[] bytes) {
		int pos, dataLen;
		int[] sz;
		byte[] tmp;
		ArrayList<Task> taskList = new ArrayList<Task>();

		sz = checkBytes(bytes);
		if (sz == null) {
			return false;
		}

		try {
			pos = FIXED_HEAD_SIZE + sz.length * (Integer.SIZE / 8);
			tmp = new byte[sz[0]];
			System.arraycopy(bytes, pos, tmp, 0, sz[0]);
			// Bytes in the first item beyond a multiple of 4 are ignored; 10 bytes yield two
			// indexes.
			dataLen = sz[0] / (Integer.SIZE / 8);
			byte[] taskTmp;
			for (int i = 0; i < dataLen; i++) {
				taskTmp = new byte[4];
				System.arraycopy(tmp, i * 4, taskTmp, 0, 4);
				Task t = new Task(Utils.byteArrayToInt(taskTmp));
				taskList.add(t);
			}

			pos += sz[0];
			tmp = new byte[sz[1]];
			System.arraycopy(bytes, pos, tmp, 0, sz[1]);
			mBlockSize = Utils.byteArrayToInt(tmp);

			pos += sz[1];
			tmp = new byte[sz[2]];
			System.arraycopy(bytes, pos, tmp, 0, sz[2]);
			mDataKey = Utils.byteArrayToInt(tmp);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			return false;
		}
		// The parsed list replaces mTasks only after every item has been read, so a failed parse
		// keeps the previous tasks. mBlockSize may already have changed by then.
		mTasks = taskList;
		return true;
	}

	public int getFileBlockSize() {
		return mBlockSize;
	}

	public int[] getFileBlockIndexes() {
		int[] result = new int[mTasks.size()];
		int i = 0;
		for (Task t : mTasks) {
			result[i++] = t.mBlockIndex;
		}
		return result;
	}

	public int getDataKey() {
		return mDataKey;
	}

	public class Task {
		int mBlockIndex;

		public Task(int i) {
			mBlockIndex = i;
		}
	}
}
