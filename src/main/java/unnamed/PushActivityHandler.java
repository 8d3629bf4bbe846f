/*
 * Carries out orientation changes and the closing step for a PushActivity on this handler's
 * thread, choosing the action by msg.what.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.ui.PushActivity;

public final class PushActivityHandler extends Handler {

	final PushActivity activity;

	public PushActivityHandler(PushActivity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Sets landscape (0), clears messages 0 and 1 through PushActivity.c, then queues
			// message 1 one second later; no case here handles 1, so that message does nothing in
			// this handler.
			activity.setRequestedOrientation(0);
			PushActivity.c(activity).removeMessages(0);
			PushActivity.c(activity).removeMessages(1);
			sendEmptyMessageDelayed(1, 1000);
			break;

		case 2:
			activity.setRequestedOrientation(1);
			PushActivity.c(activity).removeMessages(2);
			PushActivity.c(activity).removeMessages(3);
			sendEmptyMessageDelayed(3, 1000);
			break;

		// Sets portrait and queues message 5 one second later, and case 5 then calls
		// PushActivity.d.
		case 4:
			activity.setRequestedOrientation(1);
			PushActivity.c(activity).removeMessages(4);
			PushActivity.c(activity).removeMessages(5);
			sendEmptyMessageDelayed(5, 1000);
			break;
		case 5:
			PushActivity.d(activity);
			break;
		case 6:
			// Acts only when PushActivity.e(activity) is non-null, and msg.obj must then be a
			// String or the cast throws.
			if (null != PushActivity.e(activity)) {
				PushActivity.e(activity).dismiss();
				cn.jpush.android.util.a.e(
						activity.getApplicationContext(), (String) msg.obj);
				ServiceInterface
						.a(PushActivity.a(activity), 1007,
								activity);
				activity.finish();
			}
			break;
		}
	}
}
