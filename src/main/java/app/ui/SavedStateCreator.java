package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.product.productplus.stickytab.StickyTab;

/**
 * Restores a StickyTab's saved state from its parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator<StickyTab.SavedState> {

    @Override
    public StickyTab.SavedState createFromParcel(Parcel parcel) {
        return new StickyTab.SavedState(parcel, (byte) 0);
    }

    @Override
    public StickyTab.SavedState[] newArray(int size) {
        return new StickyTab.SavedState[size];
    }
}
