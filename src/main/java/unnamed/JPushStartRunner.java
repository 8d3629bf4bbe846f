package unnamed;

import android.content.Context;

/**
 * JPush start runner.
 */
public final class JPushStartRunner implements Runnable {
    /**
     * JPush core.
     */
    final cn.jpush.android.api.e jpushCore;
    /**
     * Android context.
     */
    final Context context;

    /**
     * Constructor.
     * 
     * @param jpushCore
     *            JPush core.
     * @param context
     *            Android context.
     */
    public JPushStartRunner(cn.jpush.android.api.e jpushCore, Context context) {
        this.jpushCore = jpushCore;
        this.context = context;
    }

    @Override
    public final void run() {
        // The call is delayed until run() executes, on whichever thread or handler runs this
        // runnable.
        cn.jpush.android.api.e.b(this.jpushCore, this.context);
    }

}
