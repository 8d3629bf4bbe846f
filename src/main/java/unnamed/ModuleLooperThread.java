/*
 * Thread that prepares a looper, builds the module's handler, runs moduleReady, then loops until
 * the looper quits and tears the module's children down.
 */
package unnamed;

import android.os.Looper;

import oc.module.ModuleHandler;

class ModuleLooperThread extends Thread {
	final private Object[] moduleArgs;
	final BaseModule module;
	
	ModuleLooperThread(BaseModule module_, Object[] moduleArgs_){
		module = module_;
		moduleArgs = moduleArgs_;
	}

	@Override
	public void run() {
		Looper.prepare();

		module.mHandler = new ModuleHandler(module);

		// Cleared before moduleReady so calls made from moduleReady on this thread do not wait on
		// themselves; waiters that saw the flag set sleep until notifyAll.
		synchronized (module.initThread) {
			module.initPending = false;
		}

		try {
			module.moduleReady(module.mContext, moduleArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			synchronized (module.initThread) {
				module.initThread.notifyAll();
			}
		} catch (IllegalMonitorStateException e) {
		}

		boolean hasException;
		// The loop restarts after any exception; only a normal return ends it.
		do {
			hasException = false;
			try {
				Looper.loop();
			} catch (Exception e) {
				e.printStackTrace();
				hasException = true;
			}
		} while (hasException);

		module.destroyed = true;
		module.destroyChildren();
	}
}
