/*
 * Module that owns one heart-beat loop: it registers BackgroundEventHeartBeatTask under
 * WHAT_HEART_BEAT_TASK and queues BackgroundData messages for it, at once on start and after the
 * data's delay when the task reschedules itself.
 */
package com.calnolix.rapoosdk.module;

import android.content.Context;
import android.os.Message;

import java.util.UUID;

public class BackgroundHeartBeatModule extends oc.module.Module {
	public final static int WHAT_HEART_BEAT_TASK = 1;
	static public String name = BackgroundHeartBeatModule.class.getName();
	public BackgroundHeartBeatModule(Context ctx) {
		// A random UUID makes each instance's module name distinct.
		super(ctx, name + UUID.randomUUID().toString(), false);
	}

	@Override
	protected void onModuleReady(Context ctx) {
		registerEventProcess(new BackgroundEventHeartBeatTask(WHAT_HEART_BEAT_TASK, this));
	}
	
	public void doHeartBeatTask(BackgroundData data){
		Message msg = new Message();
		msg.what = WHAT_HEART_BEAT_TASK;
		msg.obj = data;
		// Pending heart-beat messages are cleared first, so a new call replaces a queued run
		// instead of adding a second loop.
		removeMessages(WHAT_HEART_BEAT_TASK);
		sendMessage(msg.what, msg.obj);
	}
	
	public void doHeartBeatTask(BackgroundData data, long delay){
		Message msg = new Message();
		msg.what = WHAT_HEART_BEAT_TASK;
		msg.obj = data;
		removeMessages(WHAT_HEART_BEAT_TASK);
		sendMessageDelayed(msg.what, msg.obj, delay);
	}
	
	public void removeHeartBeatTask(BackgroundData data) {
		// Only messages carrying this exact data are removed. A run already underway sees the
		// cancel flag and queues no successor.
		removeMessages(WHAT_HEART_BEAT_TASK, data);
		data.onBackgroundListener.cancel();
	}
	
	@Override
	public void destroy() {
		removeMessages(WHAT_HEART_BEAT_TASK);
		super.destroy();
	}

}
