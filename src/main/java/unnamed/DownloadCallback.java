package unnamed;

import cn.jpush.android.service.DownloadService;
import cn.jpush.android.service.ServiceInterface;

/**
 * Receives download events for a DownloadService and turns them into notification changes and
 * action reports through ServiceInterface.a. The three a overloads take, in turn, a finished
 * status code, a progress tick with bytes so far and total, and a saved file path. Each one works
 * on the object returned by DownloadService.a(service). notificationId ties every event to one
 * notification, and showProgress decides whether progress ticks are forwarded.
 */
public final class DownloadCallback implements cn.jpush.android.service.c {
	final DownloadService service;
	final boolean showProgress;
	final int notificationId;

	public DownloadCallback(DownloadService downloadService, boolean showDownloading,
			int id) {
		this.service = downloadService;
		this.showProgress = showDownloading;
		this.notificationId = id;
	}

	@Override
	public final void a(int statusCode) {
		// The notification is cancelled before the status check, so it is removed for every status
		// code.
		DownloadService.c(service).cancel(notificationId);
		if (cn.jpush.android.service.a.a(statusCode)) {
			DownloadService.a(this.service).L = true;
			ServiceInterface.a(DownloadService.a(this.service).c,
					1011, service);
			String content = "";
			try {
				content = ((cn.jpush.android.data.l) DownloadService.a(this.service)).ac;
			}
			catch (Exception e) {
				// content stays empty when the entity has none
			}
			ServiceInterface.a(DownloadService.a(this.service).c,
					1022,
					cn.jpush.android.util.a.b(service, content), service);
		}
		// M is set on every path, whether or not the status check passed, before the status is
		// handed back to the service.
		DownloadService.a(this.service).M = true;
		DownloadService.a(service, notificationId,
				DownloadService.a(this.service), statusCode);
	}

	@Override
	public final void a(long size, long length) {
		String s = strings[2];

		new StringBuilder(s)
				.append((int) ((float) size / length * 100.0f))
				.append(strings[0]).append(size)
				.append(strings[1]).append(length).toString();

		cn.jpush.android.util.x.b();

		// Progress is forwarded to the service only when showProgress is false.
		if (!showProgress) {
			DownloadService.a(this.service, DownloadService.a(this.service),
					notificationId, size, length);
		}
	}

	@Override
	public final void a(String filePath, boolean install) {
		DownloadService.a(this.service).N = true;
		DownloadService.a_3.remove(DownloadService.a(this.service));

		// The action code starts at 1001. It becomes 1003 when p.a(Y, Z, service) returns true, or
		// 1004 in the b() branch. If install is true it is replaced by 1013; for example, a b()
		// object with install true reports 1013.
		int actionCode = 1001;

		if (DownloadService.a(service).a()) {
			cn.jpush.android.data.l baseData = (cn.jpush.android.data.l) DownloadService.a(service);
			baseData.ah_2 = filePath;
			baseData.ai = false;
			if (cn.jpush.android.data.p.a(baseData.Y, baseData.Z, service)) {
				actionCode = 1003;
				baseData.ai = true;
			}
		} else if (DownloadService.a(service).b()) {
			cn.jpush.android.data.v richorPushBase = (cn.jpush.android.data.v) DownloadService.a(service);
			richorPushBase.aa = filePath;
			actionCode = 1004;
		} else if (DownloadService.a(service).f()){
			DownloadService.a(service).U = filePath;
		}

		actionCode = install ? 1013
				: actionCode;
		ServiceInterface.a(DownloadService.a(this.service).c,
				actionCode, service);

		// The delayed message keyed by notificationId, with a 500 ms delay, is only scheduled when
		// f() is false.
		if (!DownloadService.a(service).f())
			DownloadService.b(this.service).sendEmptyMessageDelayed(
					notificationId, 500L);

		DownloadService.a(this.service).M = true;
		DownloadService.a(service, DownloadService.a(this.service));
	}

	private static final String[] strings;

	static {
		String tmp[] = new String[3];
		String[] encoded = { "", "", "" };
		// decript begin
		for (int index = 0; index < encoded.length; index++) {
			char c[] = encoded[index].toCharArray();
			for (int i = 0; i < c.length; i++) {
				int key;
				switch (i % 5) {
					case 0: {
						key = 99;
						break;
					}
					case 1: {
						key = 31;
						break;
					}
					case 2: {
						key = 115;
						break;
					}
					case 3: {
						key = 107;
						break;
					}
					default: {
						key = 110;
						break;
					}
				}
				c[i] = (char) (key ^ c[i]);
			}
			tmp[index] = (new String(c)).intern();
		}
		strings = tmp;
		// decript end

	}
}
