/*
 * Rebuilds UnderlinePageIndicator saved state from a parcel and allocates typed arrays, as
 * Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.UnderlinePageIndicator;

public final class UnderlinePageIndicatorSavedStateCreator implements Parcelable.Creator {

    public UnderlinePageIndicator.SavedState createFromParcel(Parcel parcel) {
        return new UnderlinePageIndicator.SavedState(parcel, null);
    }

    public UnderlinePageIndicator.SavedState[] newArray(int i) {
        return new UnderlinePageIndicator.SavedState[i];
    }
}
