package com.torlanix.data.model.shopintroduction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's customer service: its phone with extension and hours, and its online (LINE) contact.
 */
public class ShopCustomerServiceData implements Parcelable {
    public String PhoneCRM;
    public String PhoneCRMExt;
    public String PhoneCRMTimeData;
    public String OnlineCRM;
    public String OnlineCRMCode;
    public String OnlineCRMTimeData;

    public static final Creator<ShopCustomerServiceData> CREATOR = new Creator<ShopCustomerServiceData>() {
        @Override
        public ShopCustomerServiceData createFromParcel(Parcel in) {
            ShopCustomerServiceData data = new ShopCustomerServiceData();
            data.PhoneCRM = in.readString();
            data.PhoneCRMExt = in.readString();
            data.PhoneCRMTimeData = in.readString();
            data.OnlineCRM = in.readString();
            data.OnlineCRMCode = in.readString();
            data.OnlineCRMTimeData = in.readString();
            return data;
        }

        @Override
        public ShopCustomerServiceData[] newArray(int size) {
            return new ShopCustomerServiceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(PhoneCRM);
        out.writeString(PhoneCRMExt);
        out.writeString(PhoneCRMTimeData);
        out.writeString(OnlineCRM);
        out.writeString(OnlineCRMCode);
        out.writeString(OnlineCRMTimeData);
    }

    public String getPhoneCRM() {
        return PhoneCRM;
    }

    public String getPhoneCRMExt() {
        return PhoneCRMExt;
    }

    public String getPhoneCRMTimeData() {
        return PhoneCRMTimeData;
    }

    public String getOnlineCRM() {
        return OnlineCRM;
    }

    public String getOnlineCRMCode() {
        return OnlineCRMCode;
    }

    public String getOnlineCRMTimeData() {
        return OnlineCRMTimeData;
    }
}
