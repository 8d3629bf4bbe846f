package oc.http;

import oc.module.ResultListener;

import unnamed.TempFileKey;

/**
 * Carried as msg.obj of message 0. Either field may be null.
 */
public class EP_LoadTask$Data {

	TempFileKey task;
	ResultListener listener;

	public EP_LoadTask$Data(TempFileKey task, ResultListener listener) {
		this.task = task;
		this.listener = listener;
	}
}
