package net.ixlato;

/**
 * 文件发送接口<br>
 */
public interface FileSendListener {
	/**
	 * 当文件发送失败后会回调该函数<br>
	 * @param errorCode 错误代码
	 */
	void onError(int errorCode);

	/**
	 * 发送文件进度<br>
	 * @param progress 传输进度
	 */
	void onDataSended(float progress);

	/**
	 * 文件发送完成后回调该函数
	 */
	void onComplete();
}
