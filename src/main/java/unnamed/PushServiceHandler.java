/*
 * Message handler for a push service that dispatches on msg.what. Case 1006 looks up an entry by
 * an integer id through ServiceInterface.a, calls its TagAliasCallback's gotResult when both the
 * entry and the callback exist, and then calls ServiceInterface.b with that id. Cases 1001 and
 * 1003 call stopSelf, and 1004 and 1005 call PushService.b with true and false. Any code not
 * listed reaches the default branch. STRINGS is filled once, when the class loads, by running
 * decode over four literals.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.android.api.b;
import cn.jpush.android.api.d;
import cn.jpush.android.service.PushService;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.util.x;

public final class PushServiceHandler extends Handler {
	private static final String[] STRINGS;

	static {
		STRINGS = new String[] { decode(""), decode(""), decode(""), decode("") };
	}

	final PushService service;

	public PushServiceHandler(final PushService pushService) {
		service = pushService;
	}

	/**
	 * Reverses the XOR obfuscation applied to the string table.
	 */
	private static String decode(final String encoded) {
		// Each char is XORed with a key chosen by its index mod 5; index 7 gives 7 % 5 = 2, key
		// 59. Applying decode twice gives back the input. The result is interned, so equal results
		// share one instance.
		final char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
				case 0:
					key = 108;
					break;
				case 1:
					key = 9;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 100;
					break;
				default:
					key = 126;
					break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return new String(chars).intern();
	}

	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1006:
				int opt = 0;
				try {
					// A non-Integer obj throws ClassCastException and a null obj throws
					// NullPointerException on unboxing. Both are swallowed, opt stays 0, and the
					// case does nothing.
					opt = (Integer) (msg.obj);
				} catch (final Exception e) {
				}
				if (opt != 0) {
					final b tagAliasRequest = ServiceInterface.a(opt);
					if (tagAliasRequest != null) {
						final TagAliasCallback c = tagAliasRequest.c;
						if (c != null) {
							c.gotResult(
									d.b,
									tagAliasRequest.a,
									tagAliasRequest.b);
						}
					}
					// This runs whenever opt is non-zero, even if the lookup returned null or had
					// no callback.
					ServiceInterface.b(opt);
				}
				break;
			case 1001:
				x.b();
				PushService.c(service);
				service.stopSelf();
				service.a(0, STRINGS[0]);
				// Nothing follows the switch, so return and break behave the same way here.
				return;
			case 1002:
				// PushService.e runs only when PushService.d returns a non-null object whose
				// isAlive is true.
				if (PushService.d(service) == null
						|| !PushService.d(service)
								.isAlive()) {
					break;
				}
				PushService.e(service);
				break;
			case 1004:
				PushService.b(service, true);
				return;
			case 1003:
				service.stopSelf();
				break;
			case 1005:
				PushService.b(service, false);
				return;
			case 1007:
				x.e();
				PushService.f(service);
				break;
			case 1008:
				int res = 0;
				try {
					// The same fallback applies here: a missing or non-Integer obj leaves res at 0
					// before PushService.c is called.
					res = (Integer) (msg.obj);
				} catch (final Exception e) {
				}
				// A true result leads to the same x.e() and PushService.f calls as case 1007.
				final boolean register = PushService.c(service, res);
				if (register) {
					String action = STRINGS[1];
					action += res;
					action += STRINGS[2];
					action += msg.what;
					x.e();
					PushService.f(service);
				}
				break;
			default:
				String abow = STRINGS[3];
				abow += msg.what;
				x.a();
				break;
		}
	}
}
