/*
 * Defines the read accessors a cart section needs to show one sale page line item: ids, title,
 * picture, quantity limits, promotions, gifts and payment figures. setQty is the only mutator.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.List;

public interface SalePageData extends CartSection {
	int getSalePageId();

	String getSkuPropertyDisplay();

	String getTitle();

	String getPicUrl();

	int getQtyLimit();

	void setQty(int qty);

	List<SalePagePromotionList> getPromotionList();

	int getQty();

	int getSalePageGroupSeq();

	List<SalePageGiftList> getGiftList();

	double getTotalPayment();

	int getSaleProductSkuId();

	boolean isExcludeECouponDiscount();

	boolean isChecked();

	double getTotalDiscount();
}
