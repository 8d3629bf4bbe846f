package net.ixlato;

/**
 * 文件接收事件<br>
 */
public interface FileReceiveListener {
	/**
	 * 当文件接收失败后会回调该函数<br>
	 * @param errorCode 错误代码
	 */
	void onError(int errorCode);

	/**
	 * 接收到文件数据块后回调<br>
	 * @param progress 传输进度
	 */
	void onDataReceived(float progress);

	/**
	 * 完成文件接收并投递完成文件在本地的存储路径<br>
	 * @param filePath 接受者实际存储文件路径
	 */
	void onComplete(String filePath);
}
