package com.torlanix.data.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GsonHolder;

public class ShopIntroduction implements Parcelable {
    public ShopIntroduceEntity ShopIntroduceEntity_2;

    public static final Creator<ShopIntroduction> CREATOR = new Creator<ShopIntroduction>() {
        @Override
        public ShopIntroduction createFromParcel(Parcel in) {
            return GsonHolder.gson.fromJson(in.readString(), ShopIntroduction.class);
        }

        @Override
        public ShopIntroduction[] newArray(int size) {
            return new ShopIntroduction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonHolder.gson.toJson(this));
    }
}
