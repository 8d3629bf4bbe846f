/*
 * Callback that receives a DataPackage together with the RemoteDevice it is attributed to.
 */
package com.dradato.oosa3.utility;

public interface OnDataReceiveListener
{
	void onReceive( RemoteDevice sender, DataPackage data );
}
