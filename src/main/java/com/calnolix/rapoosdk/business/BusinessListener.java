package com.calnolix.rapoosdk.business;

/**
 * Call back function
 */
public interface BusinessListener<T> {
	//业务成功
	public void onFinished(T result);
	//业务失败
	public void onError(String args);
}
