package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;

import java.util.List;

/** A cart row (type 10007) of a sale page that shares no shipping type with the others, and why. */
public final class UnmappingItem implements SalePageData {
    private final SalePageList salePage;
    String unmappingReason = "";

    UnmappingItem(SalePageList salePage) {
        this.salePage = salePage;
    }

    @Override
    public int getItemType() {
        return 10007;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getSalePageId() {
        return salePage.getSalePageId();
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
    public String getPicUrl() {
        return salePage.getPicUrl();
    }

    @Override
    public int getQtyLimit() {
        return salePage.getQtyLimit();
    }

    @Override
    public void setQty(int qty) {
        salePage.setQty(qty);
    }

    @Override
    public List<SalePagePromotionList> getPromotionList() {
        return salePage.getPromotionList();
    }

    @Override
    public int getQty() {
        return salePage.getQty();
    }

    @Override
    public int getSalePageGroupSeq() {
        return salePage.getSalePageGroupSeq();
    }

    @Override
    public List<SalePageGiftList> getGiftList() {
        return salePage.getSalePageGiftList();
    }

    @Override
    public double getTotalPayment() {
        return salePage.getTotalPayment();
    }

    @Override
    public int getSaleProductSkuId() {
        return salePage.getSaleProductSKUId();
    }

    @Override
    public boolean isExcludeECouponDiscount() {
        return salePage.getIsExcludeECouponDiscount();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public double getTotalDiscount() {
        return salePage.getTotalDiscount();
    }
}
