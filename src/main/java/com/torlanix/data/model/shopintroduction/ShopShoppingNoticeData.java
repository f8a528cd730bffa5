package com.torlanix.data.model.shopintroduction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's payment, shipping and change/return notices.
 */
public class ShopShoppingNoticeData implements Parcelable {
    public String PaymentContent;
    public String ShippingContent;
    public String ChangeReturnContent;

    public static final Creator<ShopShoppingNoticeData> CREATOR = new Creator<ShopShoppingNoticeData>() {
        @Override
        public ShopShoppingNoticeData createFromParcel(Parcel in) {
            ShopShoppingNoticeData data = new ShopShoppingNoticeData();
            data.PaymentContent = in.readString();
            data.ShippingContent = in.readString();
            data.ChangeReturnContent = in.readString();
            return data;
        }

        @Override
        public ShopShoppingNoticeData[] newArray(int size) {
            return new ShopShoppingNoticeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(PaymentContent);
        out.writeString(ShippingContent);
        out.writeString(ChangeReturnContent);
    }

    public String getPaymentContent() {
        return PaymentContent;
    }

    public String getShippingContent() {
        return ShippingContent;
    }

    public String getChangeReturnContent() {
        return ChangeReturnContent;
    }
}
