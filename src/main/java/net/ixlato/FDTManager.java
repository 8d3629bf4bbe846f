package net.ixlato;

import android.os.Environment;

import net.NetManager;
import net.NetUser;

import unnamed.FileAcceptor;
import unnamed.FileTransferThread;
import unnamed.FileRequestReceiver;

/**
 * 文件传输服务管理器<br>
 * 用齐备的文件传输请求获取和文件发送功能<br>
 * 配有默认文件接收器<br>
 * 文件接收目录默认为SD卡目录，可以根据需求设置目录<br>
 */
public class FDTManager {
	/** 文件传输错误代码：超时错误 */
	public static final int ERROR_CODE_TIMEOUT = 0x51cec0;
	/** 文件传输错误代码：远端IO错误 */
	public static final int ERROR_CODE_REMOTE_IO = 0x51cec1;
	/** 文件传输错误代码：本地IO错误 */
	public static final int ERROR_CODE_LOCAL_IO = 0x51cec2;
	/** 文件传输错误代码：取消错误 */
	public static final int ERROR_CODE_CANCEL = 0x51cec3;

	/** 当前基本的网络管理器 */
	public NetManager netManager;
	/** 文件发送器 */
	private FileTransferThread sender;
	/** 文件请求接收器 */
	private FileRequestReceiver acceptor;
	/** 数据接收文件存储目录 */
	public String receiveDirectory;
	/** 数据传输块大小 */
	public int blockSize;

	/**
	 * 构造函数<br>
	 * 使用网络管理器和文件接收请求监听器构造文件传输服务管理器<br>
	 * 监听器为空值时使用默认的文件接收器<br>
	 * @param netManager 基本的网络管理器
	 * @param acceptListener 文件接收请求监听器，可以为空值
	 */
	public FDTManager(NetManager netManager, FileAcceptListener acceptListener) {
		receiveDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
		blockSize = 1024;
		this.netManager = netManager;

		sender = new FileTransferThread(this);
		sender.start();
		
		// acceptListener如果是空，使用默认的FileAcceptor
		if (acceptListener == null) {
			acceptListener = new FileAcceptor(this);
		}
		acceptor = new FileRequestReceiver(this, acceptListener);
	}

	/**
	 * 设置文件接收路径<br>
	 * 默认的接收路径是SD卡
	 * @param path 接收文件路径，为空值后使用默认的SD卡路径做路径
	 */
	public void setReceiveDirectory(String path) {
		if (path == null) {
			receiveDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			receiveDirectory = path;
		}
	}

	/**
	 * 获取当前的接收文件路径<br>
	 * 通过setReceiveDirectory函数进行设置<br>
	 * 如果没有改变设置，则就是使用SD卡为存储路径
	 * @return 接收文件路径
	 */
	public String getReceiveDirectory() {
		return receiveDirectory;
	}

	/**
	 * 文件接收服务销毁<br>
	 * 主要是销毁文件发送线程和接收器<br>
	 */
	public void destroy() {
		if (sender != null) {
			sender.waitForQuit();
			sender = null;
		}

		if (acceptor != null) {
			acceptor.release();
		}
	}

	/**
	 * 发送文件，提供事件来进行状态提示<br>
	 * 文件发送线程已销毁时不会发送
	 * @param filePath 发送的文件路径
	 * @param destination 需要发送的对象
	 * @param listener 发送文件事件
	 */
	public void sendFile(String filePath, NetUser destination, FileSendListener listener) {
		if (sender != null) {
			sender.sendFile(filePath, destination, listener);
		}
	}
	
	/**
	 * 设置文件数据传输块<br>
	 * 默认为1024<br>
	 * 如果设置为0或负值，将会为默认值
	 * @param blockSize 需要的改变的块大小
	 */
	public void setBlockSize(int blockSize) {
		if (blockSize > 0) {
			this.blockSize = blockSize;
		} else {
			this.blockSize = 1024;
		}
	}
}
