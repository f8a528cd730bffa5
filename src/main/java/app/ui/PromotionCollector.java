package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity;

import java.util.ArrayList;

/**
 * Gathers the coupons and promotions that the shop home's notice flipper shows.
 */
public class PromotionCollector {
    /** Fills the lists from the shop introduction; true when there is anything to show. */
    public boolean collect(ShopIntroduceEntity entity, ArrayList<ECouponDetail> coupons,
            ArrayList<Promotion> promotions, ArrayList<Promotion> extraPromotions) {
        if (entity == null) {
            return false;
        }
        if (entity.ECouponList != null) {
            coupons.addAll(entity.ECouponList);
        }
        if (entity.PromotionList != null) {
            promotions.addAll(entity.PromotionList);
        }
        return !coupons.isEmpty() || !promotions.isEmpty();
    }
}
