/*
 * Retry step run as a time event for a pending service call: it removes its own time event, then
 * either gives up with a timeout report or reconnects and re-arms itself for one minute.
 */
package unnamed;

import android.text.format.DateUtils;

import oc.service.connection.OCServiceConnection;
import oc.service.helper.OCServiceHelperBasicEventProcess;
import oc.service.helper.OCServiceHelperBasicEventProcess.Data;

public class TimeoutRetryRunnable implements Runnable {
	final private Data data;
	final private OCServiceConnection connection;
	final private String eventKey;
	final OCServiceHelperBasicEventProcess helper;
	public TimeoutRetryRunnable(OCServiceHelperBasicEventProcess helper_, String _eventKey,
			OCServiceConnection _connection, Data _data){
		helper = helper_;
		eventKey = _eventKey;
		connection = _connection;
		data = _data;
	}
	
	@Override
	public void run() {
		helper.mHelper.unregisterTimeEvent(eventKey);
		
		// More than three connects, e.g. a count of 4, ends the retries; a failed connect reports
		// a connection error and does not re-arm.
		if(connection.getConnectCount() > 3){
			helper.reportTimeoutError(data.mListener);
			connection.disconnect();
		}else{
			connection.disconnect();
			if(!connection.connect(helper.mHelper.mServicePackageName, helper.mHelper.mServiceClassName)){
				helper.reportConnectionError(data.mListener);
			}else{
				helper.mHelper.registerTimeEvent(eventKey, DateUtils.MINUTE_IN_MILLIS, this);
			}
		} 
	}

}
