/*
 * Handler bound to a DownloadService. After the base Handler processing, it forwards each
 * message's what code, together with that service, to a static helper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.service.DownloadService;

public final class DownloadMessageHandler extends Handler {
	final DownloadService service;

	public DownloadMessageHandler(DownloadService downloadservice) {
		this.service = downloadservice;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		cn.jpush.android.api.m.a(service, message.what);
	}

}
