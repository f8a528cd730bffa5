package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * E-coupon row of a coupon the member holds: the coupon without its pick button.
 */
public final class ECouponRowView extends ECouponItemView {

    public ECouponRowView(Context context) {
        super(context);
    }

    public ECouponRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.ecoupon_pick_view, this, true);
    }

    @Override
    protected void bindDetailView(ECouponDetail detail) {
        statusView.setVisibility(GONE);
    }

    @Override
    protected void bindStatusView(ECouponDetail detail) {
    }

    @Override
    protected void showNormalCouponState() {
        claimView.setVisibility(VISIBLE);
    }
}
