/*
 * Carries a cipher key, IV and salt as strings that Android can pass in a Parcel; the Parcel
 * constructor reads them in the same key, IV, salt order that writeToParcel writes.
 */
package com.torlanix.data.aes;

import android.os.Parcel;
import android.os.Parcelable;

import common.CipherDataCreator;

public class CipherData implements Parcelable {

    public static final Creator<CipherData> CREATOR = new CipherDataCreator();

    public String cipherKey;

    public String cipherIv;

    public String cipherSalt;

    public CipherData() {

    }

    public CipherData(Parcel parcel) {
        cipherKey = parcel.readString();
        cipherIv = parcel.readString();
        cipherSalt = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cipherKey);
        dest.writeString(cipherIv);
        dest.writeString(cipherSalt);
    }
}
