package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.gson.TorlanixDate;

import java.util.List;

/**
 * A promotion's detail: its types, period, rules, target and the categories of its sale pages.
 */
public class PromotionV2Data implements Parcelable {
    public int PromotionId;
    public String Title;
    public String TypeDef;
    public String DiscountTypeDef;
    public String TargetTypeDef;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public String Description;
    public List<String> Rules;
    public boolean IsRegular;
    public boolean HasPromotionImage;
    public String PromotionImageUrl;
    public List<Category> Category;
    public int TotalSalePageCountForAllCategory;
    public List<PromotionTargetMemberTierList> PromotionTargetMemberTierList;

    public String getTypeDef() {
        return TypeDef;
    }

    public String getDiscountTypeDef() {
        return DiscountTypeDef;
    }

    public String getTargetTypeDef() {
        return TargetTypeDef;
    }

    public boolean isRegular() {
        return IsRegular;
    }

    public boolean isHasPromotionImage() {
        return HasPromotionImage;
    }

    public String getPromotionImageUrl() {
        return PromotionImageUrl;
    }

    public List<Category> getCategory() {
        return Category;
    }

    public int getTotalSalePageCountForAllCategory() {
        return TotalSalePageCountForAllCategory;
    }

    public List<PromotionTargetMemberTierList> getPromotionTargetMemberTierList() {
        return PromotionTargetMemberTierList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PromotionV2Data> CREATOR = new Creator<PromotionV2Data>() {
        @Override
        public PromotionV2Data createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PromotionV2Data.class);
        }

        @Override
        public PromotionV2Data[] newArray(int size) {
            return new PromotionV2Data[size];
        }
    };
}
