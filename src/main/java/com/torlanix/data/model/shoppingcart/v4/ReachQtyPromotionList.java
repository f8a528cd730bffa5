package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** A reach-quantity promotion's status in the cart: its sale pages, conditions and totals. */
public class ReachQtyPromotionList {
    public int PromotionId;
    public List<Long> SalePageIdList = new ArrayList<>();
    public List<CalculatedCondition> CalculatedConditions = new ArrayList<>();
    public Integer TotalQty;
    public double TotalPayment;

    public int getPromotionId() {
        return PromotionId;
    }

    public List<Long> getSalePageIdList() {
        return SalePageIdList;
    }

    public List<CalculatedCondition> getCalculatedConditions() {
        return CalculatedConditions;
    }

    public Integer getTotalQty() {
        return TotalQty;
    }

    public double getTotalPayment() {
        return TotalPayment;
    }
}
