/*
 * Module that accepts BackgroundData jobs in two modes. WHAT_QUENE_TASK messages go to
 * BackgroundEventQueneTask, which runs the job inside its handler, and WHAT_NEW_TASK messages go
 * to BackgroundEventNewTask, which starts a thread per job. Each remove method drops pending
 * messages for that job and sets its cancel flag, and destroy clears both kinds before shutting
 * down.
 */
package com.calnolix.rapoosdk.module;

import android.content.Context;
import android.os.Message;

import java.util.Calendar;

public class BackgroundModule extends oc.module.Module {
    public final static int WHAT_QUENE_TASK = 1;
    public final static int WHAT_NEW_TASK = 2;
    static public String name = BackgroundModule.class.getName();
    public BackgroundModule(Context ctx) {
        // The name is the class name, then the current time in milliseconds, then a random 0 to
        // 9999; for example, time 123456 and random 42 give name + "12345642".
        super(ctx, name + Calendar.getInstance().getTimeInMillis() + (int) (Math.random() * 10000), false);
    }

    @Override
    protected void onModuleReady(Context ctx) {
        registerEventProcess(new BackgroundEventNewTask(WHAT_NEW_TASK, this));
        registerEventProcess(new BackgroundEventQueneTask(WHAT_QUENE_TASK));
    }
    
    public void doQueneTask(BackgroundData backgroundData) {
		Message msg = new Message();
		msg.what = WHAT_QUENE_TASK;
		msg.obj = backgroundData;
		sendMessage(msg.what, msg.obj);
	}
    
	public void removeQueneTask(BackgroundData backgroundData) {
		removeMessages(WHAT_QUENE_TASK, backgroundData);
		backgroundData.onBackgroundListener.cancel();
	}
	
    public void doNewTask(BackgroundData backgroundData) {
		Message msg = new Message();
		msg.what = WHAT_NEW_TASK;
		msg.obj = backgroundData;
		sendMessage(msg.what, msg.obj);
	}
    
	public void removeNewTask(BackgroundData backgroundData) {
        removeMessages(WHAT_NEW_TASK, backgroundData);
        backgroundData.onBackgroundListener.cancel();
    }
	
    @Override
    public void destroy() {
        removeMessages(WHAT_QUENE_TASK);
        removeMessages(WHAT_NEW_TASK);
        super.destroy();
    }

}
