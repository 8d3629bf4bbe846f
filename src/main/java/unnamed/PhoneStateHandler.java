/*
 * Phone state listener that reports to a cn.jpush.android.a.b instance. A cell location change
 * calls the static a with false, and a signal strength change passes the asu value through.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

public final class PhoneStateHandler extends PhoneStateListener {

	final cn.jpush.android.a.b listener;

	public PhoneStateHandler(cn.jpush.android.a.b listener) {
		this.listener = listener;
	}

	/**
	 * 小区切换
	 */
	@Override
	public final void onCellLocationChanged(CellLocation location) {
		cn.jpush.android.a.b.a(listener, false);
	}

	/**
	 * 信号强度变化
	 */
	@Override
	public final void onSignalStrengthChanged(int asu) {
		cn.jpush.android.a.b.a(listener, asu);
	}
}
