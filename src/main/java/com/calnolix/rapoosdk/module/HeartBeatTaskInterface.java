/*
 * Base for repeating jobs: a subclass supplies run, and start begins a BackgroundHeartBeatModule
 * loop that repeats every millis until end destroys the module.
 */
package com.calnolix.rapoosdk.module;

import android.content.Context;
import android.os.Bundle;

import unnamed.HeartBeatBackgroundRunnable;
import unnamed.HeartBeatResultListener;

public abstract class HeartBeatTaskInterface {
	BackgroundData data;
	BackgroundHeartBeatModule heartBeatModule;
	Context context;
	
	
	public HeartBeatTaskInterface(Context context, long millis) {
		data = new BackgroundData(new HeartBeatResultListener(this), new HeartBeatBackgroundRunnable(this), 10000);
		this.context = context;
		// Overwrites the 10000 passed above, so the interval is always millis.
		data.delay = millis;
	}
	
	
	public void start() {
		// Without a context nothing happens; a repeated call reuses the module and restarts the
		// loop at once.
		if (context != null) {
			if (heartBeatModule == null) {
				heartBeatModule = new BackgroundHeartBeatModule(context);
			}
			heartBeatModule.doHeartBeatTask(data);
		}
	}
	
	public void end() {
		if (heartBeatModule != null) {
			heartBeatModule.destroy();
			heartBeatModule = null;
		}
	}
	
	public abstract Bundle run();
}
