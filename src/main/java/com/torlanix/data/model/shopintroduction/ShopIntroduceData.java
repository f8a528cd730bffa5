package com.torlanix.data.model.shopintroduction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's summary HTML and its supplier's name, phone and address.
 */
public class ShopIntroduceData implements Parcelable {
    public String ShopSummary;
    public String SupplierName;
    public String SupplierCompanyPhone;
    public String SupplierCompanyCity;
    public String SupplierCompanyDistrict;
    public String SupplierCompanyAddress;

    public static final Creator<ShopIntroduceData> CREATOR = new Creator<ShopIntroduceData>() {
        @Override
        public ShopIntroduceData createFromParcel(Parcel in) {
            ShopIntroduceData data = new ShopIntroduceData();
            data.ShopSummary = in.readString();
            data.SupplierName = in.readString();
            data.SupplierCompanyPhone = in.readString();
            data.SupplierCompanyCity = in.readString();
            data.SupplierCompanyDistrict = in.readString();
            data.SupplierCompanyAddress = in.readString();
            return data;
        }

        @Override
        public ShopIntroduceData[] newArray(int size) {
            return new ShopIntroduceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(ShopSummary);
        out.writeString(SupplierName);
        out.writeString(SupplierCompanyPhone);
        out.writeString(SupplierCompanyCity);
        out.writeString(SupplierCompanyDistrict);
        out.writeString(SupplierCompanyAddress);
    }

    public String getShopSummary() {
        return ShopSummary;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public String getSupplierCompanyPhone() {
        return SupplierCompanyPhone;
    }

    public String getSupplierCompanyCity() {
        return SupplierCompanyCity;
    }

    public String getSupplierCompanyDistrict() {
        return SupplierCompanyDistrict;
    }

    public String getSupplierCompanyAddress() {
        return SupplierCompanyAddress;
    }
}
