/*
 * Recreates TitlePageIndicator saved state from a parcel and allocates typed arrays, for Android's
 * state restore.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.TitlePageIndicator;

public final class TitlePageIndicatorSavedStateCreator implements Parcelable.Creator {

    public TitlePageIndicator.SavedState createFromParcel(Parcel parcel) {
        return new TitlePageIndicator.SavedState(parcel, null);
    }

    public TitlePageIndicator.SavedState[] newArray(int i) {
        return new TitlePageIndicator.SavedState[i];
    }
}
