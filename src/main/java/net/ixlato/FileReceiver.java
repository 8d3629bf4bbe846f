/*
 * Receives one file sent in fixed-size blocks. The constructor picks an unused local name in the
 * manager's receive directory, creates and opens the file, registers this object as a receiver,
 * and replies to the sender with the list of block indices it needs. Each incoming content package
 * reaches run, which writes the block at its offset and marks it -1. Once every block is marked,
 * run closes the file, reports the local path and kills the receiver; otherwise it refreshes the
 * receiver with touch. A write failure or a timeout closes and deletes the partial file and
 * reports an error code to the listener.
 */
package net.ixlato;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import net.ByteBufferPackage;
import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

import unnamed.NetDataFileTask;
import unnamed.NetDataFileContent;
import unnamed.NetDataIntegerValue;

public class FileReceiver implements NetDataReceiverListener {
	/**
	 * Optional; every call site checks for null, so without one no progress, completion or error
	 * is reported.
	 */
	private FileReceiveListener listener = null;
	/**本地的用于接收文件的随机文件的引用*/
	private RandomAccessFile randomAccessFile;
	/**接收标识，NetDataReceiverManager接收器产生的*/
	private int receiverKey;
	/**文件传输Key*/
	private int key;
	/**非负值表示该块等待接收，-1表示该块数据已经接受完毕*/
	private int receivedBlocks[];
	/**文件管理*/
	private FDTManager manager;
	/**文件数据块大小*/
	private int blockSize;
	/**本地储存的接收文件*/
	private File file;

	/**
	 * 构造函数<br>
	 * 对文件接收并通过reply信息反馈接收结果
	 * @param manager 文件接收服务管理器
	 * @param key 用于反馈的key
	 * @param peer 文件发送者
	 * @param filePath 发送者原始文件路径
	 * @param length 文件长度
	 * @param blockSize 文件数据块大小
	 */
	public FileReceiver(FDTManager manager, int key, NetUser peer, String filePath, long length, int blockSize) {
		this.manager = manager;
		this.blockSize = blockSize;
		this.key = key;
		NetManager net = this.manager.netManager;

		/* 根据filepath的文件名创建本地文件，如果有同名文件会在文件名前面添加(数字)前缀 */
		int index = filePath.lastIndexOf("/");
		// Keeps the text after the last slash, for example "/sdcard/a.txt" gives "a.txt"; with no
		// slash, lastIndexOf gives -1 and the whole path is kept.
		String name = filePath.substring(index + 1);
		File f;
		int i = 0;

		// Tries name, then (1)name, (2)name and so on until a path is free; if a.txt and (1)a.txt
		// both exist, (2)a.txt is used.
		do {
			if (i == 0) {
				f = new File(new StringBuilder(String.valueOf(manager.receiveDirectory)).append("/").append(name).toString());
			} else {
				f = new File(new StringBuilder(String.valueOf(manager.receiveDirectory)).append("/(").append(i).append(")").append(name).toString());
			}
			++i;
		} while (f.exists() == true);
		try {
			f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			// If the file cannot be created, the sender gets an error value tagged with the
			// transfer key, and the constructor returns before any receiver is registered.
			NetDataIntegerValue nDIV = new NetDataIntegerValue(FDTManager.ERROR_CODE_REMOTE_IO);
			nDIV.setKey(key);
			DataPackage peekPackage = DataPackageFactory.peekDataPackage(1);
			peekPackage.setAction(2004287492);
			peekPackage.setByteBuffer(nDIV.toBytes());

			net.sendPackage(peekPackage, peer);
			return;
		}
		try {
			randomAccessFile = new RandomAccessFile(f, "rw");
			this.file = f;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Returns before a receiver is registered or a block list is sent.
			return;
		}

		/* 为该监听创建接收器key，接收到数据后会调度到run中 */
		NetDataReceiverManager nDRM = net.getNetDataReceiverManager();
		// This key identifies the transfer's receiver; createReceiver, kill and touch all pass it
		// with the same two numbers.
		receiverKey = nDRM.createKey(2004287490, 5361522);
		nDRM.createReceiver(2004287490, 5361522, receiverKey, this, false);

		/* 创建块数组，其中的块index都是赋值的，因为默认情况都需要接收 */
		int size = 0;
		if (length == 0) {
			receivedBlocks = new int[0];
		} else {
			// One more than the number of whole blocks, to cover a partial last block; length 2500
			// with blockSize 1024 gives 2 + 1 = 3 blocks.
			size = (int) (length / blockSize) + 1;
			receivedBlocks = new int[size];
		}
		// Each slot starts as its own index, meaning still needed; for length 0 the array is empty
		// and the loop does nothing.
		for (int block = 0; block != size; ++block) {
			receivedBlocks[block] = block;
		}

		/* 生成需要接收的块信息，反馈给发送方 */
		NetDataFileTask fileTask = new NetDataFileTask(blockSize, receiverKey, receivedBlocks);
		fileTask.setKey(key);
		DataPackage peekPackage = DataPackageFactory.peekDataPackage(1);
		peekPackage.setAction(2004287492);
		peekPackage.setByteBuffer(fileTask.toBytes());
		net.sendPackage(peekPackage, peer);
	}

	@Override
	public void run(int callbackKey, ByteBufferPackage bbPackage, NetUser peer) {
		NetDataFileContent fileContent = new NetDataFileContent();
		// Packages that fail to parse are dropped without refreshing the receiver.
		if (fileContent.fromBytes(bbPackage.getByteBuffer()) == false) {
			return;
		}

		/* 获取数据块序号 */
		int index = fileContent.getDataIndex();
		if (index < 0 || index >= receivedBlocks.length) { /* 超出块范围的数据不处理 */
			return;
		}
		
		if (listener != null) {
			// Progress is the block index over the block count; block 2 of 4 gives 0.5.
			listener.onDataReceived((float)index / receivedBlocks.length);
		}

		/* 该块已经接受完毕，不进行处理 */
		if (receivedBlocks[index] < 0) {
			// A duplicate block is not written again and the receiver is not refreshed.
			return;
		}

		/* 写入数据块，失败时通知发送方并删除文件 */
		NetManager net = manager.netManager;
		boolean success = false;
		try {
			// The cast to long keeps the offset from overflowing int; block 3 with size 1024 is
			// written at offset 3072.
			randomAccessFile.seek((long) blockSize * index);
			randomAccessFile.write(fileContent.getData());
			// A block is marked done only after its write returns without an exception.
			receivedBlocks[index] = -1;
			success = true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (success == false) {
			// On a failed write the sender gets an error value keyed with callbackKey; then the
			// receiver is killed and the partial file is closed and deleted.
			NetDataIntegerValue nDIV = new NetDataIntegerValue(FDTManager.ERROR_CODE_REMOTE_IO);
			nDIV.setKey(callbackKey);
			DataPackage peekPackage = DataPackageFactory.peekDataPackage(1);
			peekPackage.setAction(2004287492);
			peekPackage.setByteBuffer(nDIV.toBytes());

			net.sendPackage(peekPackage, peer);

			NetDataReceiverManager nDRM = net.getNetDataReceiverManager();
			if (nDRM != null) {
				nDRM.kill(2004287490, 5361522, receiverKey);
			}
			try {
				randomAccessFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			file.delete();
			if (listener != null) {
				listener.onError(FDTManager.ERROR_CODE_LOCAL_IO);
			}
			return;
		}

		/* 检查当前块及其后的块是否都已接受完毕 */
		boolean result = true;
		// Scans only from index to the end. With 4 blocks, receiving block 3 after blocks 0 to 2
		// gives true; receiving block 1 while block 2 is pending gives false.
		for (int i = index; i < receivedBlocks.length; ++i) {
			if (receivedBlocks[i] != -1) {
				result = false;
				break;
			}
		}

		boolean destroy = false;
		if (result) {
			/* 将块接收状态反馈给发送方 */
			NetDataFileTask fileTask = new NetDataFileTask(blockSize, receiverKey, receivedBlocks);
			fileTask.setKey(key);
			DataPackage peekPackage = DataPackageFactory.peekDataPackage(1);
			peekPackage.setAction(2004287492);
			peekPackage.setByteBuffer(fileTask.toBytes());

			net.sendPackage(peekPackage, peer);

			destroy = true;
			// Completion needs a scan of every block, because the earlier check skipped the blocks
			// before index.
			for (int i = 0; i < receivedBlocks.length; ++i) {
				if (receivedBlocks[i] != -1) {
					destroy = false;
				}
			}
			if (destroy) {
				try {
					randomAccessFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (listener != null) {
					listener.onComplete(file.getAbsolutePath());
				}
			}
		}

		/* 接收完成时注销接收器，否则刷新接收器 */
		NetDataReceiverManager nDRM = net.getNetDataReceiverManager();
		// Once complete the registration is killed; otherwise touch refreshes it.
		if (nDRM != null) {
			if (destroy) {
				nDRM.kill(2004287490, 5361522, receiverKey);
			} else {
				nDRM.touch(2004287490, 5361522, receiverKey);
			}
		}
	}

	@Override
	public void onTimeOut(int callbackKey, int url, int receiverKey) {
		// On timeout the partial file is closed and deleted and ERROR_CODE_TIMEOUT is reported;
		// nothing is sent to the peer here.
		try {
			randomAccessFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		file.delete();
		if (listener != null) {
			listener.onError(FDTManager.ERROR_CODE_TIMEOUT);
		}
	}
	
	/**
	 * Replaces any earlier listener; passing null turns off all callbacks.
	 */
	public void setFileReceiveListener(FileReceiveListener listener) {
		this.listener = listener;
	}
}
