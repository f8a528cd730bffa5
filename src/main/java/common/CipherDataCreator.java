package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.aes.CipherData;

/**
 * Rebuilds a {@link CipherData} from a parcel.
 */
public final class CipherDataCreator implements Parcelable.Creator<CipherData> {

    @Override
    public CipherData createFromParcel(Parcel source) {
        return new CipherData(source);
    }

    @Override
    public CipherData[] newArray(int size) {
        return new CipherData[size];
    }
}
