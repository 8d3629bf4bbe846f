/*
 * Carries a user's account, nickname and icon as a strings-and-bitmaps message under SYNC_ACCOUNT,
 * the identifier shared with Data_SyncDeviceInfo. The long constructor packs the account and then
 * the nickname, and the getters read them back as string slots 0 and 1 and bitmap slot 0.
 */
package lorrator.protocol;

import android.graphics.Bitmap;

import net.NetDataStringsBitmaps;

import oc.bitmap.BitmapSpyManager;

public class Data_SyncUserInfo extends NetDataStringsBitmaps {

	public Data_SyncUserInfo(BitmapSpyManager bitmapSpyManager) {
		super(IDs.SYNC_ACCOUNT, bitmapSpyManager);
	}

	public Data_SyncUserInfo(String account, String nickname, Bitmap icon, BitmapSpyManager bitmapSpyManager) {
		super(IDs.SYNC_ACCOUNT, packStrings(account, nickname), packBitmaps(icon), bitmapSpyManager);
	}

	private static String[] packStrings(String... strings) {
		return strings;
	}

	private static Bitmap[] packBitmaps(Bitmap... bitmaps) {
		return bitmaps;
	}

	public String getAccount() {
		return getString(0);
	}
	/**
	 * Returns null instead of throwing when the message holds only the account string.
	 */
	public String getNickname() {
		String res = null;
		try {
			res = getString(1);
		} catch (IndexOutOfBoundsException e) {}
		return res;
	}
	public Bitmap getIcon() {
		return getBitmap(0);
	}

}
