package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** The cart's data: groups, sold-out and unmapped sale pages, checkout type and totals. */
public class ShoppingCartData {
    public List<SalePageGroupList> SalePageGroupList = new ArrayList<>();
    public List<SalePageList> SoldoutSalePageList = new ArrayList<>();
    public List<SalePageList> UnMappingCheckoutSalePageList = new ArrayList<>();
    public List<ReachQtyPromotionList> ReachQtyPromotionList = new ArrayList<>();
    public DisplayShippingTypeList SelectedCheckoutShippingTypeGroup;
    public CheckoutType CheckoutType;
    public double TotalPrice;
    public double SubTotalPayment;
    public double MemberTierPromotionDiscount;
    public double ReachQtyPromotionDiscount;
    public double PromotionDiscount;
    public double ECouponDiscount;
    public boolean HasActiveEcouponCode;
    public List<Object> ECouponCouponDetailList = new ArrayList<>();
    public int SalePageCount;

    public List<SalePageGroupList> getSalePageGroupList() {
        return SalePageGroupList;
    }

    public List<SalePageList> getSoldoutSalePageList() {
        return SoldoutSalePageList;
    }

    public List<SalePageList> getUnMappingCheckoutSalePageList() {
        return UnMappingCheckoutSalePageList;
    }

    public List<ReachQtyPromotionList> getReachQtyPromotionList() {
        return ReachQtyPromotionList;
    }

    public DisplayShippingTypeList getSelectedCheckoutShippingTypeGroup() {
        return SelectedCheckoutShippingTypeGroup;
    }

    public CheckoutType getCheckoutType() {
        return CheckoutType;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public double getSubTotalPayment() {
        return SubTotalPayment;
    }

    public double getMemberTierPromotionDiscount() {
        return MemberTierPromotionDiscount;
    }

    public double getReachQtyPromotionDiscount() {
        return ReachQtyPromotionDiscount;
    }

    public double getPromotionDiscount() {
        return PromotionDiscount;
    }

    public double getECouponDiscount() {
        return ECouponDiscount;
    }

    public boolean getHasActiveEcouponCode() {
        return HasActiveEcouponCode;
    }

    public List<Object> getECouponCouponDetailList() {
        return ECouponCouponDetailList;
    }

    public int getSalePageCount() {
        return SalePageCount;
    }

    public CrmMemberTier CrmMemberTier;
    public boolean HasCrmShopContract;

    public CrmMemberTier getCrmMemberTier() {
        return CrmMemberTier;
    }

    public boolean hasCrmShopContract() {
        return HasCrmShopContract;
    }

    /** The member's tier that the cart's tier discount and contract name. */
    public static class CrmMemberTier {
        public String CrmShopMemberCardName;

        public String getCrmShopMemberCardName() {
            return CrmShopMemberCardName;
        }
    }
}
