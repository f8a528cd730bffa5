package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GsonHolder;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity;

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
    public int ShopCategoryId;
    public String StatusDef;
    public String SellingStartDateTime;
    public String ShortDescription;
    public String SubDescript;
    public String CategoryText;
    public ArrayList<String> ServiceInfoList;
    public ArrayList<String> PayTypeDefList;
    public ArrayList<SalePageShort> SalePageGiftList;
    public ArrayList<NotKeyProperty> NotKeyPropertyList;
    public boolean IsShowTradesOrderList;
    public boolean IsShowSoldQty;
    public int SoldQty;
    public boolean IsShareToBuy;
    public boolean IsDisplayExcludeECouponDiscount;
    public String ShopName;
    public Uri TradesOrderListUri;
    public ArrayList<ShopIntroduceEntity> ECoupons;
    public ArrayList<Promotion> Promotions;

    /** A path on the shop's site. */
    public static class Uri {
        public String Path;
    }
}
