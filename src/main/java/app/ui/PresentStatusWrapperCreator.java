/*
 * Rebuilds PresentStatusWrapper objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.memberzone.v2.viewholder.PresentStatusWrapper;

public final class PresentStatusWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new PresentStatusWrapper(in);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds PresentStatusWrapper elements, typed as Object[] by the raw Creator
        // interface.
        return new PresentStatusWrapper[size];
    }
}
