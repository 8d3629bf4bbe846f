/*
 * Base class for message handlers registered on a module; each has an event id and the module
 * state in which it may run. dispatch runs the handler only when the ids match and the state
 * matches or the expected state is negative. It wraps run() with the module's start and stop
 * callbacks and counts each hit.
 */
package oc.module;

import android.os.Message;

import unnamed.BaseModule;

/**
 * @描述 : 事件处理类，计数只是用来排序，对结果并没有影响，所以无需加锁
 */

public abstract class EventProcess implements Comparable<EventProcess> {
	public int eventId = 0;
	public int expectedState = 0;

	int hitCount = 0;

	public EventProcess(int eventId, int expectedState) {
		this.eventId = eventId;
		this.expectedState = expectedState;
	}

	boolean dispatch(BaseModule module, Message msg, int curState) {
		boolean ret = false;
		// A negative expectedState, for example -1, accepts the event in any state.
		if(msg.what == eventId && (curState == expectedState || expectedState < 0)){
			hitCount++;
			int times = hitCount;
			module.onEventProcessStart(times, msg, this);
			run(msg);
			module.onEventProcessStop(times, msg, this);
			ret = true;
		}

		return ret;
	}

	@Override
	public int compareTo(EventProcess another) {
		// Sorts handlers by hit count in ascending order.
		return this.hitCount- another.hitCount;
	}

	public int hit(){
		hitCount++;
		return hitCount;
	}

	public int getEventId() {
		return eventId;
	}

	public abstract void run(Message msg);
}
