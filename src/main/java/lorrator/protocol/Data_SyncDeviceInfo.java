/*
 * Carries a device's name, model, product string, account and icon as a strings-and-bitmaps
 * message under SYNC_ACCOUNT, the same identifier Data_SyncUserInfo uses. The six-argument
 * constructor fills positional slots for sending. The getters read those slots by index, so the
 * argument order and the getter indices must change together.
 */
package lorrator.protocol;

import android.graphics.Bitmap;

import net.NetDataStringsBitmaps;

import oc.bitmap.BitmapSpyManager;

public class Data_SyncDeviceInfo extends NetDataStringsBitmaps {

	public Data_SyncDeviceInfo(BitmapSpyManager bitmapSpyManager) {
		super(IDs.SYNC_ACCOUNT, bitmapSpyManager);
	}

	public Data_SyncDeviceInfo(String deviceName, String deviceModel, String deviceProduct, String account, Bitmap deviceIcon, BitmapSpyManager bitmapSpyManager) {
		super(IDs.SYNC_ACCOUNT, packStrings(deviceName, deviceModel, deviceProduct, account), packBitmaps(deviceIcon), bitmapSpyManager);
	}

	private static String[] packStrings(String... strings) {
		return strings;
	}

	private static Bitmap[] packBitmaps(Bitmap... bitmaps) {
		return bitmaps;
	}

	public String getDeviceName() {
		return getString(0);
	}
	/**
	 * Slots 1 to 3 catch IndexOutOfBoundsException and return null, so a message holding only a
	 * name reads as null here; slot 0 and the icon have no such guard.
	 */
	public String getDeviceModel() {
		String res = null;
		try {
			res = getString(1);
		} catch (IndexOutOfBoundsException e) {}
		return res;
	}
	/**
	 * Reads slot 2, which the constructor fills from the deviceProduct argument.
	 */
	public String getDeviceBrand() {
		String res = null;
		try {
			res = getString(2);
		} catch (IndexOutOfBoundsException e) {}
		return res;
	}
	public Bitmap getDeviceIcon() {
		return getBitmap(0);
	}
	public String getDeviceAccount() {
		String res = null;
		try {
			res = getString(3);
		} catch (IndexOutOfBoundsException e) {}
		return res;
	}
}
