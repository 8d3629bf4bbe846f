/*
 * Named callback owned by a module and fired by checkAndRun once enough time has passed; equality
 * and hashing use the name alone.
 */
package unnamed;

public class TimeEvent {
	final BaseModule owner;

	private String eventName;
	private long interval;
	private Runnable callback;
	public long lastTriggerTime;

	public TimeEvent(BaseModule _owner, String _eventName, long _interval,
			Runnable _callback) {
		owner = _owner;
		eventName = _eventName;
		interval = Math.abs(_interval);
		callback = _callback;
	}

	/**
	 * Fires when at least interval has passed, or when the clock moved back by interval or more.
	 * With interval 1000 and last trigger 5000, 6000 fires, 5500 does not and 3900 fires.
	 */
	public void checkAndRun(long curTime) {
		long timeGap = curTime - lastTriggerTime;
		if (timeGap >= interval) {
			if(interval > 0){
				lastTriggerTime = curTime;
			}else{
				lastTriggerTime = curTime;
			}
			
			callback.run();
		} else if (timeGap <= -interval) {
			lastTriggerTime = curTime;
			callback.run();
		}
	}

	public void copyFrom(TimeEvent e) {
		eventName = e.eventName;
		interval = e.interval;
		callback = e.callback;
	}

	public String getEventName() {
		return eventName;
	}

	@Override
	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof TimeEvent) {
			TimeEvent e = (TimeEvent) o;
			ret = eventName.equals(e.eventName);
		}
		return ret;
	}

	@Override
	public int hashCode() {
		return eventName.hashCode();
	}
}
