package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;

/**
 * Base of the e-coupon item views: inflates the content once and binds a coupon with its member status.
 */
public abstract class ECouponBaseView extends FrameLayout {
    protected TextView shopNameView;
    protected TextView warningView;
    protected TextView countView;
    protected TextView priceView;
    protected TextView claimView;
    protected ImageView couponImage;
    protected ECouponDetail couponDetail;
    private boolean bound;

    public ECouponBaseView(Context context) {
        super(context);
    }

    public ECouponBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ECouponBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract View createContentView();

    protected abstract void bindViews(View view);

    protected abstract void bindCouponData(ECouponDetail detail, ECouponMemberECouponStatusList status);

    public void setup(ECouponDetail detail) {
        setup(detail, null);
    }

    public void setup(ECouponDetail detail, ECouponMemberECouponStatusList status) {
        if (!bound) {
            bindViews(createContentView());
            bound = true;
        }
        couponDetail = detail;
        bindCouponData(detail, status);
    }

    protected final String formatCount(int count) {
        return getContext().getString(R.string.ecoupon_item_count, count);
    }

    protected final String formatPrice(double price) {
        return String.format("$%.0f", price);
    }
}
