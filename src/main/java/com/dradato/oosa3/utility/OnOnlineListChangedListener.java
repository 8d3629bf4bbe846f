package com.dradato.oosa3.utility;

/**
 * ShareManager keeps only one such listener; registering again replaces it.
 */
public interface OnOnlineListChangedListener
{
	/**
	 * Device connected
	 * @param device the device connected
	 */
	void connect( RemoteDevice device );
	
	/**
	 * Device disconnected
	 * @param device the device disconnected
	 */
	void disconnect( RemoteDevice device );
	
	/**
	 * Device information changed
	 * @param device the device updated
	 */
	void update( RemoteDevice device );
}
