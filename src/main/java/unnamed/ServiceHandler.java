/*
 * Runs a repeating callback on the given Looper: each message, unless service.a is true, calls
 * callback.a with values taken from the service and then posts an empty message 0 after 2000 ms to
 * the handler obtained through a.c(service).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ServiceHandler extends Handler {
    final cn.jpush.android.service.a service;
    private cn.jpush.android.service.c callback = null;

    public ServiceHandler(cn.jpush.android.service.a owner, Looper looper, cn.jpush.android.service.c callback)
    {
        super(looper);
        service = owner;
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // When service.a is true this calls x.a() and posts nothing further, so the delayed
        // message chain stops here.
        if(service.a)
        {
            cn.jpush.android.util.x.a();
            return;
        }
        if(callback != null)
            callback.a(cn.jpush.android.service.a.a(service), cn.jpush.android.service.a.b(service));
        cn.jpush.android.service.a.c(service).sendEmptyMessageDelayed(0, 2000L);
    }
}
