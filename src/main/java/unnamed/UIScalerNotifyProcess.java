/*
 * Event process that treats the message object as a UIScalerListener and tells that one listener
 * the scaler changed, locking on itself meanwhile.
 */
package unnamed;

import android.os.Message;

import oc.module.EventProcess;
import oc.module.UIScaler;
import oc.module.UIScaler.UIScalerListener;

public class UIScalerNotifyProcess extends EventProcess {
	final UIScaler scaler;
	
	public UIScalerNotifyProcess(UIScaler scaler_, int eventId, int state) {
		super(eventId, state);
		scaler = scaler_;
	}

	@Override
	public void run(Message msg) {
		synchronized(this){
			UIScalerListener l = (UIScalerListener) msg.obj;
			l.onUIScalerChanged(scaler);
		}
	}
}
