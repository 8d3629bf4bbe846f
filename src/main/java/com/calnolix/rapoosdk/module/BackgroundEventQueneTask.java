/*
 * Event process that calls a job's doBackground directly inside run and, when a result listener is
 * set, posts a QueuedTaskResultNotifier carrying the Bundle to the main thread. Nothing is
 * rescheduled, so each message gives one run.
 */
package com.calnolix.rapoosdk.module;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import oc.module.EventProcess;

import unnamed.QueuedTaskResultNotifier;

public class BackgroundEventQueneTask extends EventProcess {
    public int taskId;
    Handler mainHandler;
    public BackgroundEventQueneTask(int taskId) {
        super(taskId, -1);
        this.taskId = taskId;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run(Message msg) {
        if (msg.obj instanceof BackgroundData) {
        	BackgroundData backgroundData = (BackgroundData) msg.obj;
        	Bundle data = null;
        	if (backgroundData.background != null) {
        		// A null background leaves data null, and the notifier is still posted with it.
        		data = backgroundData.background.doBackground();
        	}
        	if (backgroundData.resultListener != null) {
                Runnable runnable = new QueuedTaskResultNotifier(this, backgroundData, data);
                mainHandler.post(runnable);
            }
        	
        }
    }
};
