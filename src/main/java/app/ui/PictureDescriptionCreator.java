/*
 * Parcelable creator that rebuilds LargePicturePagerActivity.PictureDescription objects from a
 * Parcel and allocates typed arrays of them during unparcelling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.product.LargePicturePagerActivity;

public final class PictureDescriptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new LargePicturePagerActivity.PictureDescription(in, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LargePicturePagerActivity.PictureDescription[size];
    }
}
