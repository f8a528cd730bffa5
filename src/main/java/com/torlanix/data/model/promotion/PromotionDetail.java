package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.List;

public class PromotionDetail implements Parcelable {
    public Detail PromotionDetail;
    public List<SalePageShort> TargetSalePageList;

    /** The promotion itself: title, rules and period. */
    public static class Detail {
        public String Title;
        public List<String> Rules;
        public TorlanixDate StartTime;
        public TorlanixDate EndTime;
        public String Detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PromotionDetail> CREATOR = new Creator<PromotionDetail>() {
        @Override
        public PromotionDetail createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PromotionDetail.class);
        }

        @Override
        public PromotionDetail[] newArray(int size) {
            return new PromotionDetail[size];
        }
    };
}
