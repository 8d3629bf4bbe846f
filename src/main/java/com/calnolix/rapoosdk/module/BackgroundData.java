package com.calnolix.rapoosdk.module;

import oc.module.ResultListener;

/**
 * Mutable task record. The heartbeat module waits delay before queuing the next run, and each
 * instance owns its own cancel flag.
 */
public class BackgroundData {
	public BackgroundRunnable background;
	public long delay;
	public BackgroundData$OnBackgroundListener onBackgroundListener = new BackgroundData$OnBackgroundListener();
    public ResultListener resultListener;
    
    public BackgroundData(ResultListener resultListener, BackgroundRunnable background, long delay) {
        this.background = background;
        this.resultListener = resultListener;
        this.delay = delay;
    }
    
    public BackgroundData(ResultListener resultListener, BackgroundRunnable background) {
        this(resultListener, background, 0);
    }
    
    public BackgroundData() {
        this(null, null);
    }
}
