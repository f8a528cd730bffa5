/*
 * Adapts a SalePageList cart model to the SalePageData interface. Nearly every getter delegates to
 * the wrapped model, and setQty writes through to it. Only the item type, fixed at 10003, and the
 * checked flag, fixed at construction, are held here, and getCount always returns 0.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.List;

public final class SalePageItem2 implements SalePageData {
    private int itemType;
    private boolean checked;
    /**
     * Its SalePageId, SKU id and group sequence are the three keys that CartState.updateItemQty
     * and removeMatchingItems use to match JSON items.
     */
    public SalePageList salePage;

    public SalePageItem2(SalePageList salePage, boolean checked) {
        this.salePage = salePage;
        this.itemType = 10003;
        this.checked = checked;
    }

    @Override
    public String getPicUrl() {
        return salePage.getPicUrl();
    }

    @Override
    public String getSkuPropertyDisplay() {
        return salePage.getSKUPropertyDisplay();
    }

    @Override
    public String getTitle() {
        return salePage.getTitle();
    }

    @Override
    public int getQty() {
        return salePage.getQty();
    }

    /**
     * Changes only the wrapped model; CartState.cartJson is updated separately, through
     * updateItemQty.
     */
    @Override
    public void setQty(int qty) {
        salePage.setQty(qty);
    }

    @Override
    public double getTotalPayment() {
        return salePage.getTotalPayment();
    }

    @Override
    public double getTotalDiscount() {
        return salePage.getTotalDiscount();
    }

    @Override
    public int getQtyLimit() {
        return salePage.getQtyLimit();
    }

    @Override
    public int getSalePageId() {
        return salePage.getSalePageId();
    }

    @Override
    public int getSaleProductSkuId() {
        return salePage.getSaleProductSKUId();
    }

    @Override
    public int getSalePageGroupSeq() {
        return salePage.getSalePageGroupSeq();
    }

    @Override
    public boolean isExcludeECouponDiscount() {
        return salePage.getIsExcludeECouponDiscount();
    }

    /**
     * Set once by the constructor; this class has no setter for it.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public List<SalePageGiftList> getGiftList() {
        return salePage.getSalePageGiftList();
    }

    @Override
    public List<SalePagePromotionList> getPromotionList() {
        return salePage.getPromotionList();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
