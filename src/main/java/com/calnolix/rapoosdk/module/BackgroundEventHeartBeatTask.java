/*
 * Event process that performs one heart-beat run per message. It calls the job's doBackground,
 * hands the resulting Bundle to a HeartBeatResultNotifier posted on the main thread, and asks
 * BackgroundHeartBeatModule to queue the same BackgroundData again after its delay. Each run
 * queues the next unless the job's listener is cancelled.
 */
package com.calnolix.rapoosdk.module;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import oc.module.EventProcess;

import unnamed.HeartBeatResultNotifier;

public class BackgroundEventHeartBeatTask extends EventProcess {
    public int taskId;
    Handler mainHandler;
	BackgroundHeartBeatModule heartBeatModule;
    public BackgroundEventHeartBeatTask(int taskId, BackgroundHeartBeatModule heartBeatModule) {
        super(taskId, -1);
        this.taskId = taskId;
        this.heartBeatModule = heartBeatModule;
        // Bound to the main looper, so the notifier runs on the main thread whichever thread calls
        // run.
        mainHandler = new Handler(Looper.getMainLooper());
    }

	@Override
    public void run(Message msg) {
        if (msg.obj instanceof BackgroundData) {
        	BackgroundData backgroundData = (BackgroundData) msg.obj;
        	Bundle data = null;
        	if (backgroundData.background != null) {
        		data = backgroundData.background.doBackground();
        	}
        	// Without a listener the result Bundle is dropped. The next run is queued after delay
        	// unless the task was cancelled.
        	if (backgroundData.resultListener != null) {
                Runnable runnable = new HeartBeatResultNotifier(this, backgroundData, data);
                mainHandler.post(runnable);
            } 
        	// set next task
        	if (!backgroundData.onBackgroundListener.isCanceled())
        		heartBeatModule.doHeartBeatTask(backgroundData, backgroundData.delay);
        	
        }
    }

};
