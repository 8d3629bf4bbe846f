/*
 * Runnable that holds a helper with its data, a service connection and an event key, and on run
 * passes the last three to helper.onProcess, so the call can be posted to a handler or timer and
 * run later.
 */
package unnamed;

import oc.service.connection.OCServiceConnection;
import oc.service.helper.OCServiceHelperBasicEventProcess;
import oc.service.helper.OCServiceHelperBasicEventProcess.Data;

public class ProcessRunnable implements Runnable {
	final private Data data;
	final private OCServiceConnection connection;
	final private String eventKey;
	final OCServiceHelperBasicEventProcess helper;
	public ProcessRunnable(OCServiceHelperBasicEventProcess helper_, Data data_, OCServiceConnection connection_, String eventKey_){
		helper = helper_;
		data = data_;
		connection = connection_;
		eventKey = eventKey_;
	}
	
	@Override
	public void run() {
		helper.onProcess(data, connection, eventKey);
	}
}
