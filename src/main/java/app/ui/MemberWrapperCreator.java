/*
 * Parcelable creator that rebuilds a MemberWrapper from a parcel and allocates MemberWrapper
 * arrays whose slots start null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.memberzone.v2.MemberWrapper;

public final class MemberWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MemberWrapper(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MemberWrapper[size];
    }
}
