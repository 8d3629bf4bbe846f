/*
 * Rebuilds LinePageIndicator saved state from a parcel and creates typed arrays, for restoring
 * view state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.LinePageIndicator;

public final class LinePageIndicatorSavedStateCreator implements Parcelable.Creator {

    public LinePageIndicator.SavedState createFromParcel(Parcel parcel) {
        return new LinePageIndicator.SavedState(parcel, null);
    }

    public LinePageIndicator.SavedState[] newArray(int i) {
        return new LinePageIndicator.SavedState[i];
    }
}
