/*
 * Concrete base for modules that reserves two message ids for the UI scaler and leaves the start
 * and stop hooks around each handler run empty, for subclasses to override.
 */
package oc.module;

import android.content.Context;
import android.os.Message;

import unnamed.BaseModule;

public abstract class Module extends BaseModule{
	/**
	 * These ids are outside the system ids -1 to -8 that ModuleHandler handles itself, so they
	 * reach the normal event dispatch.
	 */
	public final static int SYSTEM_MSG_UISCALER_RESET = -65536;
	public final static int SYSTEM_MSG_UISCALER_REPORT = -65535;

	public Module(Context context, String moduleName, boolean withLooper, Object... notifyArgs) {
		super(context, moduleName, withLooper, notifyArgs);
	}

	public Module(Module parent, String moduleName) {
		super(parent, moduleName);
	}

	@Override
	public void onEventProcessStart(int seq, Message msg, EventProcess process) {
	}

	@Override
	public void onEventProcessStop(int seq, Message msg, EventProcess process){
	}
}
