/*
 * Recreates CircleRightPageIndicator saved state from a parcel and allocates typed arrays, for
 * Android's Parcelable restore path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.CircleRightPageIndicator;

public final class CircleRightPageIndicatorSavedStateCreator implements Parcelable.Creator {

    public CircleRightPageIndicator.SavedState createFromParcel(Parcel parcel) {
        return new CircleRightPageIndicator.SavedState(parcel, null);
    }

    public CircleRightPageIndicator.SavedState[] newArray(int i) {
        return new CircleRightPageIndicator.SavedState[i];
    }
}
