/*
 * Runnable that, for the given context, first calls the static g.a with the service and then calls
 * the service's own c method, in that order.
 */
package unnamed;

import android.content.Context;

public final class ServiceStartTask implements Runnable {

	final cn.jpush.android.service.g service;
	final Context context;

	public ServiceStartTask(cn.jpush.android.service.g service, Context context) {
		this.service = service;
		this.context = context;
	}

	@Override
	public final void run() {
		cn.jpush.android.service.g.a(this.service, this.context);

		this.service.c(this.context);
	}

}
