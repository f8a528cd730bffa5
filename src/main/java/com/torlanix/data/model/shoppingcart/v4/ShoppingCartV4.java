package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.torlanix.data.model.apiresponse.ReturnCode;

/** The shopping cart response: its return code, message and data; parcels as its JSON. */
public class ShoppingCartV4 extends ReturnCode implements Parcelable {
    public ShoppingCartData Data;

    public ShoppingCartData getShoppingCartData() {
        return Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ShoppingCartV4> CREATOR = new Creator<ShoppingCartV4>() {
        @Override
        public ShoppingCartV4 createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ShoppingCartV4.class);
        }

        @Override
        public ShoppingCartV4[] newArray(int size) {
            return new ShoppingCartV4[size];
        }
    };
}
