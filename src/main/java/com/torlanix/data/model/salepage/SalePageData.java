package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GsonHolder;

import java.util.ArrayList;

/**
 * A sale page's content; passed between screens as its JSON.
 */
public class SalePageData implements Parcelable {
    public int Id;
    public String Title;
    public double Price;
    public double SuggestPrice;
    public boolean HasSKU;
    public ArrayList<SalePageMajor> MajorList;
    public ArrayList<SalePageImage> ImageList;
    public ArrayList<SKUPropertySet> SKUPropertySetList;

    public static final Creator<SalePageData> CREATOR = new Creator<SalePageData>() {
        @Override
        public SalePageData createFromParcel(Parcel source) {
            return GsonHolder.gson.fromJson(source.readString(), SalePageData.class);
        }

        @Override
        public SalePageData[] newArray(int size) {
            return new SalePageData[size];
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
