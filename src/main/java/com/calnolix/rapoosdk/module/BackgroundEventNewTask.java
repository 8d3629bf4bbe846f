/*
 * Event process that hands each BackgroundData message to a NewTaskThread of its own and returns
 * as soon as that thread is started.
 */
package com.calnolix.rapoosdk.module;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import oc.module.EventProcess;

import unnamed.NewTaskThread;

public class BackgroundEventNewTask extends EventProcess {
    public int taskId;
    public Handler mainHandler;
    oc.module.Module module;
    public BackgroundEventNewTask(int taskId, oc.module.Module module) {
        super(taskId, -1);
        this.taskId = taskId;
        this.module = module;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run(Message msg) {
        if (msg.obj instanceof BackgroundData) {
        	BackgroundData backgroundData = (BackgroundData) msg.obj;
        	// A new thread per message means several jobs can be in progress at once, unlike
        	// BackgroundEventQueneTask, which calls doBackground inside run itself.
        	NewTaskThread newTaskThread = new NewTaskThread(this, module, taskId, backgroundData.resultListener, backgroundData);
        	newTaskThread.start();
        }
    }
};
