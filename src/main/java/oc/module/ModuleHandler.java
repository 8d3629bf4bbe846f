/*
 * Runs a module's system messages and sends every other id to its event handlers. The system ids
 * are: -8 attaches a child module, -2 changes state, -3 and -4 start and stop a repeating timer,
 * -6 and -7 add and remove named time events, -5 is the timer tick, and -1 destroys the module. It
 * works directly on the module's fields: childState holds the timer interval, childCount counts
 * ticks, and paused is true while the timer runs.
 */
package oc.module;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import unnamed.BaseModule;
import unnamed.TimeEvent;

public class ModuleHandler  extends Handler {

	private BaseModule module;

	public ModuleHandler(BaseModule module) {
		super();
		this.module = module;
	}

	public ModuleHandler(Looper looper, BaseModule module) {
		super(looper);
		this.module = module;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what){
			case -8:
			{
				// 启动子模块
				if(msg.obj instanceof BaseModule){
					BaseModule child = (BaseModule)msg.obj;
					module.childModules.add(child);
					// The no-argument Handler constructor binds the child's handler to the looper
					// of the current thread.
					child.mHandler = new ModuleHandler(child);
					child.initPending = false;
					child.destroyed = false;
					try {
						child.moduleReady(child.mContext, null);
					} catch (Exception e) {
						// 忽略子模块初始化异常
					}
				}
			}
			break;

			case -2: {
				// 状态切换
				if (msg.arg1 != module.mState) {
					int lastState = module.mState;
					module.mState = msg.arg1;
					module.onStateChanged(lastState, msg.arg1);
				}
			}
			break;

			case -4:
				// 停止计时
				module.removeMessages(-5);
				module.paused = false;
				module.childState = 0;
				module.childCount = 0;
				break;
			case -3:{
				// 开始计时，间隔限定在 100 毫秒到一天之间
				int interval = msg.arg1;
				module.paused = true;
				// The interval is clamped; for example, 50 becomes 100 and 100000000 becomes
				// 86400000.
				interval = Math.max(100, interval);
				interval = Math.min(86400000, interval);
				// The same interval keeps the running timer. A new interval cancels the pending
				// tick, resets every event's last trigger time to now and schedules the first
				// tick.
				if(module.childState != interval){
					module.removeMessages(-5);
					module.childState = interval;
					long curTime = SystemClock.uptimeMillis();
					for (TimeEvent to : module.timeEvents) {
						to.lastTriggerTime = curTime;
					}
					module.sendMessageDelayed(-5, null, interval);
				}
			}
			break;
			case -6:{
				// 注册时间事件
				TimeEvent te = (TimeEvent)msg.obj;
				boolean hit = false;
				long curTime = SystemClock.uptimeMillis();
				for (TimeEvent to : module.timeEvents) {
					// 匹配到了事件的
					if(to.equals(te)){
						to.copyFrom(te);
						if(module.paused){
							to.lastTriggerTime = curTime;
						}

						hit = true;
						break;
					}
				}
				if(!hit){
					module.timeEvents.add(te);
					if(module.paused){
						te.lastTriggerTime = curTime;
					}
				}
			}
			break;

			case -7:{
				// 注销时间事件
				String eventName = (String)msg.obj;
				for (TimeEvent te : module.timeEvents) {
					// 匹配到了事件的
					if(te.getEventName().equals(eventName)){
						module.timeEvents.remove(te);
						break;
					}
				}
			}
			break;

			case -5:{
				// 计时触发：检查全部时间事件，并安排下一次触发
				module.childCount++;
				long curTime = SystemClock.uptimeMillis();
				for (TimeEvent to : module.timeEvents) {
					to.checkAndRun(curTime);
				}
				// The tick reschedules itself with childState as the delay, so ticks continue
				// until -4 or -1 removes message -5.
				module.sendMessageDelayed(-5, null, module.childState);
			}
			break;

			case -1:
				// 销毁模块
				module.removeMessages(-5);
				module.childState = 0;
				module.childCount = 0;
				// Unless the parent is closing, the module takes itself out of the parent's child
				// list.
				if(module.parentModule != null && !module.closing){
					module.parentModule.childModules.remove(module);
				}
				// A module with its own init thread quits that thread's looper; on the main
				// thread, its children are destroyed directly instead.
				if (module.initThread != null) {
					Looper.myLooper().quit();
				} else if (Looper.myLooper() == Looper.getMainLooper()){
					module.destroyChildren();
				}
				break;
			default:
			{
				// 其他消息事件分发
				synchronized (module.eventProcesses) {
					for (EventProcess process : module.eventProcesses) {
						if(process.dispatch(module, msg, module.mState)){
							// The matched handler moves to the front so it is checked first next
							// time; lists of one or two handlers are left unchanged.
							if(module.eventProcesses.size() > 2){
								// 把命中的处理器移到最前面
								module.eventProcesses.remove(process);
								module.eventProcesses.addFirst(process);
							}
							break;
						}
					}
				}
			}
		}
	}
}
