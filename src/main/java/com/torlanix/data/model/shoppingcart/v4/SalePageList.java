package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** One sale page (SKU) line of the cart with its quantity, limit and payment. */
public class SalePageList {
    public int SalePageId;
    public int SaleProductSKUId;
    public int SalePageGroupSeq;
    public int Qty;
    public int QtyLimit;
    public String Title;
    public String PicUrl;
    public String SKUPropertyDisplay;
    public String SaleProductShippingTypeDef;
    public String TemperatureTypeDef;
    public double TotalPayment;
    public double TotalDiscount;
    public boolean IsExcludeECouponDiscount;
    public List<SalePageGiftList> SalePageGiftList = new ArrayList<>();
    public List<SalePagePromotionList> PromotionList = new ArrayList<>();

    public Integer getSalePageId() {
        return SalePageId;
    }

    public Integer getSaleProductSKUId() {
        return SaleProductSKUId;
    }

    public Integer getSalePageGroupSeq() {
        return SalePageGroupSeq;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public int getQtyLimit() {
        return QtyLimit;
    }

    public String getTitle() {
        return Title;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public String getSKUPropertyDisplay() {
        return SKUPropertyDisplay;
    }

    public String getSaleProductShippingTypeDef() {
        return SaleProductShippingTypeDef;
    }

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public double getTotalPayment() {
        return TotalPayment;
    }

    public double getTotalDiscount() {
        return TotalDiscount;
    }

    public boolean getIsExcludeECouponDiscount() {
        return IsExcludeECouponDiscount;
    }

    public List<SalePageGiftList> getSalePageGiftList() {
        return SalePageGiftList;
    }

    public List<SalePagePromotionList> getPromotionList() {
        return PromotionList;
    }
}
