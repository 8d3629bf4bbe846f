package net.ixlato;

/**
 * 文件接收请求接口，用于判断是否接收文件<br>
 */
public interface FileAcceptListener {
	/**
	 * 表示当前是否允许接收文件<br>
	 * @return 是否允许接收文件
	 */
	boolean isAccepted();

	/**
	 * 表示当前文件接收请求是否暂停处理<br>
	 * @return 是否暂停
	 */
	boolean isOnHold();

	/**
	 * 收到文件传输请求后执行回调函数，并传入文件接收器<br>
	 * 通过FileReceiver的setFileReceiveListener可以获取文件接收进度<br>
	 * @param fileReceiver 文件接收器
	 */
	void onStart(FileReceiver fileReceiver);

	/**
	 * 取消文件接收时回调该函数<br>
	 */
	void onCancel();
}
