/*
 * Timer task that posts its action to the trigger's handler if one is set, else runs it on the
 * timer thread; a null action does nothing.
 */
package unnamed;

import java.util.TimerTask;

import oc.time.TimeTrigger;

public class TimeTriggerTask extends TimerTask{
	final TimeTrigger trigger;
	public final Runnable action;
	
	public TimeTriggerTask(TimeTrigger trigger_, int triggerAt, Runnable action_){
		super();
		trigger = trigger_;
		action = action_;
	}
	
	@Override
	public void run() {
		if(null != action){
			if (null != trigger.handler) {
				trigger.handler.post(action);
			} else {
				action.run();
			}
		}
	}
}
