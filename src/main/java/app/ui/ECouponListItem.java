/*
 * Groups three lists, e-coupon details, promotions and extra promotions, into one list entry whose
 * payload object holds them together. It has no picture, so it reports a null URL and zero height.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;

import java.util.ArrayList;

public final class ECouponListItem implements ListItem {
    public ECouponData promotionData;

    @Override
    public final String getPicUrl() {
        return null;
    }

    @Override
    public final int getPicHeight() {
        return 0;
    }

    @Override
    public final Object getData() {
        return promotionData;
    }

    public ECouponListItem(ArrayList<ECouponDetail> coupons, ArrayList<Promotion> promotions, ArrayList<Promotion> extraPromotions) {
        promotionData = new ECouponData(coupons, promotions, extraPromotions);
    }

    /**
     * Inner (non-static) holder, so each instance is tied to its enclosing item. It keeps the
     * caller's list references as given rather than copying them.
     */
    public final class ECouponData {
        public ArrayList<ECouponDetail> coupons;
        public ArrayList<Promotion> promotions;
        public ArrayList<Promotion> extraPromotions;

        public ECouponData(ArrayList<ECouponDetail> coupons, ArrayList<Promotion> promotions, ArrayList<Promotion> extraPromotions) {
            this.coupons = coupons;
            this.promotions = promotions;
            this.extraPromotions = extraPromotions;
        }
    }
}
