/*
 * Runs a module's work through its own message handler, either on the main looper or on a
 * ModuleLooperThread, and lets any thread post messages, state switches, timing and time events to
 * it. The constructor registers the module by name with ModuleManager, and each posting method
 * calls waitForInit first so mHandler is set before use. Child modules share the parent's context,
 * have no thread of their own and are bound through a MSG_BIND_CHILD message to the parent.
 * destroy and destroyChildren tear modules down and unregister their names.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedList;

import oc.module.EventProcess;
import oc.module.ModuleHandler;
import oc.module.ModuleManager;

/**
 * A module with its own ModuleHandler. It runs on the main looper, or on a ModuleLooperThread started
 * by the constructor. Negative message codes are reserved for the internal control messages below.
 */
public abstract class BaseModule {
	/**
	 * setState ignores any state below STATE_NORMAL, so STATE_ALL can never be switched to.
	 */
	public final static int STATE_ALL = -1;
	public final static int STATE_NORMAL = 0;
	/**
	 * Return values of waitForInit: OK after a real wait, NONEED when no wait was needed.
	 */
	public final static int WAIT_RESULT_INTERRUPTED = 0;
	public final static int WAIT_RESULT_OK = 1;
	public final static int WAIT_RESULT_NONEED = 2;
	public final static int ERROR_NO_ERROR = 0;
	public final static int ERROR_EXCEPTION = 1;
	public final static int MSG_QUIT = -1;
	public final static int MSG_SWITCH_STATE = -2;
	public final static int MSG_ENABLE_TIMING = -3;
	public final static int MSG_DISABLE_TIMING = -4;
	public final static int MSG_TP = -5;
	public final static int MSG_REG_TE = -6;
	public final static int MSG_UNREG_TE = -7;
	public final static int MSG_BIND_CHILD = -8;
	
	public final static String KEY_ERROR_CODE = "k1";

	public Context mContext;

	public BaseModule parentModule = null;
	public ArrayList<BaseModule> childModules = new ArrayList<BaseModule>();
	/**
	 * Set by destroyChildren and not cleared anywhere in this class.
	 */
	public boolean closing = false;

	public int mState = STATE_NORMAL;

	public ModuleHandler mHandler;
	public LinkedList<EventProcess> eventProcesses = new LinkedList<EventProcess>();
	public ArrayList<TimeEvent> timeEvents = new ArrayList<TimeEvent>();
	public Thread initThread;
	/**
	 * Guarded by the initThread lock; a main-looper module clears it at once in the constructor.
	 */
	public boolean initPending = true;
	/**
	 * Once true, the send, remove and timing methods do nothing; set by the looper thread when its
	 * loop ends and by destroyChildren.
	 */
	public boolean destroyed = false;

	private String moduleName = null;

	public boolean paused = false;

	public int childCount = 0;
	public int childState = 0;

	/**
	 * Registers the name before the handler exists, so a lookup can find the module while init is
	 * still pending. For a main module, moduleReady runs synchronously on the calling thread and
	 * any exception is printed, not thrown.
	 */
	public BaseModule(Context context, String moduleName_, boolean isMain, Object[] options) {
		if (context == null) {
			throw new IllegalArgumentException();
		}

		mContext = context;

		moduleName = moduleName_;
		
		parentModule = null;
		ModuleManager.getInstance().register(moduleName, this);

		if (isMain) {
			initThread = null;
			mHandler = new ModuleHandler(Looper.getMainLooper(), this);
			initPending = false;
			destroyed = false;
			try {
				moduleReady(mContext, options);				
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			destroyed = false;
			// initThread is assigned before start, so the thread and waitForInit lock the same
			// object.
			initThread = new ModuleLooperThread(this, options);
			initThread.setName(moduleName);
			initThread.start();
		}
	}
	
	/**
	 * The name nests under the parent, e.g. parent "net" and child "dl" give "net:[dl]".
	 * initThread stays null, so waitForInit never blocks for a child.
	 */
	public BaseModule(BaseModule parent, String moduleName_){
		if (parent == null) {
			throw new IllegalArgumentException();
		}
				
		mContext = parent.mContext;

		moduleName = parent.moduleName + ":[" + moduleName_ + "]";
		
		parentModule = parent;
		
		initThread = null;
		ModuleManager.getInstance().register(moduleName, this);
		
		// A live parent binds the child on its handler thread; under a destroyed parent the child
		// is torn down at once, and because destroyed is set first, destroy posts no MSG_QUIT.
		if (!parent.destroyed) {
			parent.sendMessage(MSG_BIND_CHILD, this);
		} else {
			destroyed = true;
			destroy();
			childState = 0;
			childCount = 0;
		}
	}
	
	/**
	 * Each child is marked destroyed before destroy runs, so destroy skips MSG_QUIT and only
	 * clears event processes and unregisters the name; grandchildren follow recursively, then the
	 * list is emptied.
	 */
	public void destroyChildren(){
		closing = true;
		
		for(BaseModule child : childModules){
			child.destroyed = true;
			child.destroy();
			child.childState = 0;
			child.childCount = 0;
			
			child.destroyChildren();
		}
		childModules.clear();
	}

	public void moduleReady(Context params, Object[] options) {
		onModuleReady(params);
	}

	protected abstract void onModuleReady(Context params);

	/**
	 * A process with the same eventId and expectedState is replaced and the new one moves to the
	 * end; otherwise e is appended. The loop breaks right after the remove, so iteration never
	 * continues over the changed list, and with no match index reaches size.
	 */
	public void registerEventProcess(EventProcess e) {
		if (e != null) {
			synchronized (eventProcesses) {
				int index = 0;
				for (EventProcess p : eventProcesses) {
					if (p.eventId == e.eventId
							&& p.expectedState == e.expectedState) {
						eventProcesses.remove(p);
						eventProcesses.add(e);
						break;
					}
					++index;
				}
				if (index == eventProcesses.size()) {
					eventProcesses.add(e);
				}
			}
		}
	}

	public void unregisterEventProcess(EventProcess e) {
		if (e != null) {
			synchronized (eventProcesses) {
				eventProcesses.remove(e);
			}
		}
	}

	/**
	 * MSG_QUIT is posted only if the init wait was not interrupted, the module is not yet
	 * destroyed and a handler exists; event processes are cleared and the name unregistered in
	 * every case. May block in waitForInit.
	 */
	public void destroy() {
		if (waitForInit() != WAIT_RESULT_INTERRUPTED && !destroyed
				&& mHandler != null) {
			mHandler.sendEmptyMessage(MSG_QUIT);
		}

		synchronized (eventProcesses) {
			eventProcesses.clear();
		}

		ModuleManager.getInstance().unregister(moduleName);
	}

	/**
	 * Blocks until init finishes, so a threaded module returns its handler rather than null.
	 */
	public Handler getHandler() {
		waitForInit();
		return mHandler;
	}

	/**
	 * Waits on the initThread lock while initPending is set. ModuleLooperThread clears the flag before
	 * moduleReady and notifies after it. Any exception while waiting returns
	 * WAIT_RESULT_INTERRUPTED.
	 */
	public int waitForInit() {
		if (initThread != null) {
			synchronized (initThread) {
				if (initPending) {
					try {
						initThread.wait();
						return WAIT_RESULT_OK;
					} catch (Exception e) {
						return WAIT_RESULT_INTERRUPTED;
					}
				}
			}
		}
		return WAIT_RESULT_NONEED;
	}

	public Context getContext(){
		return mContext;
	}
	
	public String getName() {
		return moduleName;
	}

	public int getState() {
		return mState;
	}

	/**
	 * The switch itself runs later on the handler thread, with the new state in arg1.
	 */
	public void setState(int state) {
		if (state >= STATE_NORMAL) {			
			waitForInit();
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SWITCH_STATE, state,
					0));
		}
	}
	
	public void onStateChanged(int fromState, int toState){
		
	}

	/**
	 * Waits for init so mHandler is not null when the message is obtained.
	 */
	public void sendMessage(int what, Object data) {
		if (!destroyed) {
			waitForInit();
			mHandler.obtainMessage(what, data).sendToTarget();
		}
	}

	public void sendMessageDelayed(int what, Object data, long delay) {
		if (!destroyed) {
			waitForInit();
			mHandler.sendMessageDelayed(mHandler.obtainMessage(what, data),
					delay);
		}
	}

	public void removeMessages(int what) {
		if (!destroyed) {
			waitForInit();
			mHandler.removeMessages(what);
		}
	}

	public void removeMessages(int what, Object data) {
		if (!destroyed) {
			waitForInit();
			mHandler.removeMessages(what, data);
		}
	}

	/**
	 * loop travels in arg1 of MSG_ENABLE_TIMING; disabling carries no arguments.
	 */
	public void enableTiming(boolean enable, int loop) {
		if (!destroyed) {
			waitForInit();
			if (enable) {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_ENABLE_TIMING,
						loop, 0));
			} else {
				mHandler.sendEmptyMessage(MSG_DISABLE_TIMING);
			}
		}
	}

	public void onEventProcessStart(int eventId, Message triger,
			EventProcess process) {

	}

	public void onEventProcessStop(int eventId, Message triger,
			EventProcess process) {

	}

	/**
	 * A null name or callback, or a negative interval, is ignored; the TimeEvent goes to the
	 * handler thread via MSG_REG_TE instead of touching timeEvents here.
	 */
	public void registerTimeEvent(String name, long interval, Runnable event) {
		if (name != null && event != null && interval >=0 ) {
			sendMessage(MSG_REG_TE, new TimeEvent(this, name, interval, event));
		}
	}

	/**
	 * Sent by name alone, since TimeEvent equality compares event names only.
	 */
	public void unregisterTimeEvent(String name) {
		if (name != null) {
			sendMessage(MSG_UNREG_TE, name);
		}
	}
}
