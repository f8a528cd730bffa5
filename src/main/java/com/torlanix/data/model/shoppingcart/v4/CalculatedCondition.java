package com.torlanix.data.model.shoppingcart.v4;

/** A condition of a reach-quantity promotion as the cart meets it (Id 0: the quantity that meets none). */
public class CalculatedCondition {
    public Long Id;
    public boolean IsMatched;
    public Long SalePageTotalQty;
    public double TotalPayment;

    public Long getId() {
        return Id;
    }

    public boolean getIsMatched() {
        return IsMatched;
    }

    public Long getSalePageTotalQty() {
        return SalePageTotalQty;
    }

    public double getTotalPayment() {
        return TotalPayment;
    }
}
