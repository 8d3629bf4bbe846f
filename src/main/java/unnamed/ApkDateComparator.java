/*
 * Sorts app-store apk entries by apkdate, newest first, for the category screen. The untyped
 * compare casts both arguments and passes them to the typed method.
 */
package unnamed;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.app.CategoryListActivity;

import java.util.Comparator;

public class ApkDateComparator implements Comparator {
    final CategoryListActivity activity;

	public ApkDateComparator(CategoryListActivity activity) {
        this.activity = activity;
	}

	@Override
	public int compare(Object o1, Object o2){
	    return compareApkDates((ResponseAppStoreApkDetail) o1, (ResponseAppStoreApkDetail) o2);
	}

    // Newest apk first.
    public int compareApkDates(ResponseAppStoreApkDetail o1, ResponseAppStoreApkDetail o2){
	    // For example, o1.apkdate 100 and o2.apkdate 250 give 150, which is positive, so o2 sorts
	    // ahead of o1.
	    return (int)(o2.apkdate - o1.apkdate);
    }
}
