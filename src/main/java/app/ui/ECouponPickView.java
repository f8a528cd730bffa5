/*
 * Coupon item view variant that inflates its own layout and picks the status shown for a coupon.
 * Binding checks stock first, then a shared preference flag that is set once a coupon is picked.
 * While that flag is unset, the new-badge rule, checked against stored coupon records, chooses
 * between a draw-out status and an invalid-qualification status. Showing the normal state sets the
 * flag, so later bindings of any such view show invalid qualification for in-stock coupons.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponDetail;

public final class ECouponPickView extends ECouponItemView {

    public ECouponPickView(Context context) {
        super(context);
    }

    public ECouponPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ECouponPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final View createContentView() {
        // With attachToRoot true, the layout is added to this view, and inflate returns this view
        // rather than the layout's own root.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.ecoupon_pick_view, this, true);
        return content;
    }

    @Override
    protected final void showNormalCouponState() {
        claimView.setVisibility(VISIBLE);
        statusView.setStatusYouAlreadyPick();
        SharedPreferences.Editor editor = new PreferenceStore2(getContext()).preferences.edit();
        editor.putBoolean("com.ecoupon.is.firstdownload.picked", true);
        // commit writes the flag synchronously, so it is stored before this method returns.
        editor.commit();
    }

    @Override
    protected final void bindStatusView(ECouponDetail ecouponDetail) {
        // A total count of zero or less is treated as out of stock.
        boolean available = ecouponDetail.CouponTotalCount > 0;
        if (available) {
            SharedPreferences preference = new PreferenceStore2(getContext()).preferences;
            boolean isDefaultPicked = preference.getBoolean("com.ecoupon.is.firstdownload.picked", false);
            if (!isDefaultPicked) {
                // Creates the shared record store on first use if no instance exists yet.
                if (ECouponRecordStore.instance == null) {
                    ECouponRecordStore.instance = new ECouponRecordStore();
                }
                boolean check = ECouponChecker.Rules.shouldShowNewBadge(ECouponRecordStore.instance.getRecords(), ecouponDetail);
                if (check) {
                    statusView.setStatusDrawout(buildClaimText());
                    claimView.setVisibility(INVISIBLE);
                } else {
                    statusView.setStatusInvalidateQualification();
                    claimView.setVisibility(INVISIBLE);
                }
            } else {
                statusView.setStatusInvalidateQualification();
                claimView.setVisibility(INVISIBLE);
            }
        } else {
            statusView.setStatusOutOfStock();
            claimView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected final void bindDetailView(ECouponDetail ecouponDetail) {
        // Each bind installs a new listener tied to this coupon detail, which replaces the
        // previous one.
        statusView.setOnClickListener(new ECouponClickListener(this, ecouponDetail));
        claimView.setTextColor(Color.parseColor("#f9f9f9"));
    }
}
