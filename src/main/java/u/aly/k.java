/*
 * Singleton that implements o by forwarding to a delegate, which starts as a j built on the
 * application context and can be replaced through a(o). The calls a(p), a() and b() are wrapped in
 * task objects and handed to com.umeng.analytics.d.b, while b(p) calls the delegate directly.
 */
package u.aly;

import android.content.Context;

import unnamed.ForwardCallbackTask;
import unnamed.ForwardFirstActionTask;
import unnamed.ForwardSecondActionTask;

/**
 * 说明：本类把调用委托给 {@link o}
 */
public final class k implements o {

	private static k c;
	private Context b;
	private o a;

	public static o a(k manager) {
		return manager.a;
	}

	private k(Context context) {
		this.b = context.getApplicationContext();
		a = new j(this.b);
	}

	/**
	 * Returns null until the first call with a non-null context, and contexts passed after that
	 * are ignored.
	 */
	public static synchronized k a(Context context) {
		if (null == c && null != context) {
			c = new k(context);
		}
		return c;
	}

	public void a(o delegate) {
		this.a = delegate;
	}

	public void a(com.umeng.analytics.onlineconfig.a config) {
		if (config != null && this.a != null) {
			config.a((com.umeng.analytics.onlineconfig.c) this.a);
		}
	}

	@Override
	public void a(p callback) {
		com.umeng.analytics.d.b(new ForwardCallbackTask(this, callback));
	}

	@Override
	public void b(p callback) {
		a.b(callback);
	}

	@Override
	public void a() {
		com.umeng.analytics.d.b(new ForwardFirstActionTask(this));
	}

	@Override
	public void b() {
		com.umeng.analytics.d.b(new ForwardSecondActionTask(this));
	}
}
