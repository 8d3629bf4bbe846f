package lorrator.protocol;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import oc.bitmap.BitmapSpyManager;

/**
 * An ordered list of app infos, with every access guarded by lock.
 */
public class Data_AppInfoSet {
	protected ArrayList<Data_AppInfo> mAppInfos;
	Object lock = new Object();
	
	public Data_AppInfoSet(PackageManager pm, List<ResolveInfo> list, BitmapSpyManager spy) {
		if (list != null) {
			mAppInfos = new ArrayList<Data_AppInfo>(list.size());
			synchronized(lock) {
				for (ResolveInfo info: list) {
					Data_AppInfo i = new Data_AppInfo(pm, info, spy);
					mAppInfos.add(i);
				}
			}
		} else {
			mAppInfos = new ArrayList<Data_AppInfo>();
		}
	}
	
	public Data_AppInfoSet(BitmapSpyManager spy) {
		this(null, null, spy);
	}
	
	/**
	 * Data that fromBytes rejects is dropped. A record with the same class and package name
	 * replaces the earlier one and moves to the end.
	 */
	public void add(byte[] data, BitmapSpyManager spy) {
		Data_AppInfo info = new Data_AppInfo(spy);
		if (!info.fromBytes(data)) return;
		Data_AppInfo sameTarget = null;
		synchronized(lock) {
			for (Data_AppInfo ii: mAppInfos) {
				if (ii.mClassName.equals(info.mClassName) && ii.mPackageName.equals(info.mPackageName)) {
					sameTarget = ii;
					break;
				}
			}

			if (sameTarget == null) {
				mAppInfos.add(info);
			} else {
				mAppInfos.remove(sameTarget);
				mAppInfos.add(info);
			}
		}
	}
	
	public Data_AppInfo get(int i) {
		synchronized(lock) {
			// An index out of range throws IndexOutOfBoundsException.
			return mAppInfos.get(i);
		}
	}
	
	public int size() {
		synchronized(lock) {
			return mAppInfos.size();
		}
	}
	
	public void clear() {
		synchronized(lock) {
			// Icons are recycled before the list is emptied, so entries fetched earlier lose their
			// bitmaps.
			for(Data_AppInfo i: mAppInfos) i.recycle();
			mAppInfos.clear();
		}
	}
}
