package app.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * What a tap on a promotion row of the product page's header does.
 */
public final class PromotionClickStrategies {

    /** An e-coupon: its wording in full. */
    public static final class ECouponStrategy implements View.OnClickListener {
        private final FragmentActivity activity;
        private final ECouponDetail eCoupon;

        public ECouponStrategy(PromotionContainerView container, FragmentActivity activity, ECouponDetail eCoupon) {
            this.activity = activity;
            this.eCoupon = eCoupon;
        }

        @Override
        public void onClick(View view) {
            DialogHelper.showMessage(activity, eCoupon.EcouponWording, "", true, null);
        }
    }

    /** A promotion: its detail screen. */
    public static final class PromotionStrategy implements View.OnClickListener {
        private final FragmentActivity activity;
        private final int promotionId;

        public PromotionStrategy(PromotionContainerView container, FragmentActivity activity, int promotionId) {
            this.activity = activity;
            this.promotionId = promotionId;
        }

        @Override
        public void onClick(View view) {
            PromotionPageLauncher.create(promotionId, false).start(activity);
        }
    }
}
