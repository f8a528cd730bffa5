/*
 * Base for a coupon list row. A subclass passes its inflated layout to bindViews, which fills the
 * inherited view fields and takes clicks. It then calls bindCouponData, which fills the texts and
 * hands the rest to the subclass's bindDetailView and either showNormalCouponState or
 * bindStatusView. A click on the row opens the content screen for the stored coupon's id.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;

import java.util.Date;

/**
 * Single ECoupon item view
 */

public abstract class ECouponItemView extends ECouponBaseView
        implements View.OnClickListener {
    /**
     * Stored by setECouponPickClickListener; protected so subclasses can read it.
     */
    protected ECouponPickClickListener clickListener;
    protected ECouponStatusView statusView;

    public ECouponItemView(Context context) {
        super(context);
    }

    public ECouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ECouponItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void bindDetailView(ECouponDetail detail);

    protected abstract void bindStatusView(ECouponDetail detail);

    /**
     * Looks up the item's views and sets up the claimed label
     */

    protected final void bindViews(View contentView) {
        this.shopNameView = ((TextView) contentView.findViewById(R.id.ecoupon_item_shopname));
        this.warningView = ((TextView) contentView.findViewById(R.id.ecoupon_item_warning));
        this.countView = ((TextView) contentView.findViewById(R.id.ecoupon_item_count));
        this.priceView = ((TextView) contentView.findViewById(R.id.ecoupon_item_price));
        this.claimView = ((TextView) contentView.findViewById(R.id.ecoupon_item_claim));
        this.couponImage = ((ImageView) contentView.findViewById(R.id.ecoupon_item_coupon_image));
        this.statusView = ((ECouponStatusView) contentView.findViewById(R.id.ecoupon_item_top_dummy));
        getContext();
        // Both color states get the same #333333, so the claimed label keeps one color whatever
        // its state.
        this.claimView.setText("\u5df2\u9818\u53d6");
        DrawableHelper.setTextColorStates(this.claimView, Color.parseColor("#333333"), Color.parseColor("#333333"));

        // The whole row, not a single child, sends its clicks to onClick.
        contentView.setOnClickListener(this);
    }

    /**
     * The four texts come from the couponDetail field and each falls back to an empty string when
     * that field is null, while the expiry check and the subclass binders use the detail argument,
     * which may be a different object.
     */
    protected final void bindCouponData(ECouponDetail detail, ECouponMemberECouponStatusList status) {
        boolean expired = false;

        // The status view is reset first, before any branch below decides its state.
        this.statusView.setStatusInit();
        TextView localTextView1 = this.shopNameView;
        ECouponDetail localECouponDetail2;
        String str = "";
        if (this.couponDetail != null)
            str = this.couponDetail.ShopName;

        localTextView1.setText(str);
        TextView localTextView2 = this.warningView;
        localECouponDetail2 = this.couponDetail;
        str = "";

        if (localECouponDetail2 != null)
            str = this.couponDetail.TakeEndTimeWarningText;

        localTextView2.setText(str);
        TextView localTextView3 = this.countView;
        if (this.couponDetail != null)
            str = formatCount(this.couponDetail.CouponTotalCount);
        else
            str = "";
        localTextView3.setText(str);
        TextView localTextView4 = this.priceView;
        if (this.couponDetail != null)
            str = formatPrice(this.couponDetail.DiscountPrice);
        else
            str = "";
        localTextView4.setText(str);
        // Expiry compares the current time in milliseconds with the end time. With an end of 1000
        // and a now of 2000 the count view is hidden, and a now equal to the end still counts as
        // not expired.
        if (new Date().getTime() > detail.EndDateTime.getTimeLong())
            expired = true;
        if (expired)
            this.countView.setVisibility(View.GONE);

        bindDetailView(detail);

        // A status whose HasNormalCoupon is true shows the normal-coupon state and skips
        // bindStatusView, while a null status or a false flag goes on to bindStatusView.
        if ((status != null) && (status.HasNormalCoupon)) {
            showNormalCouponState();
            return;
        }
        bindStatusView(detail);
    }

    /**
     * Builds the claim label as a text span paired with an icon through ImageTextBuilder.
     */
    protected final CharSequence buildClaimText() {
        getContext();
        PlainText plainText = new PlainText("");
        TextSpan textSpan = new TextSpan("\u6211\u8981\u9818\u53d6  ", plainText);
        Drawable icon = getResources().getDrawable(R.drawable.icon_couponsgotcarsimple);
        // The 10 by 17 icon is in sp, so it scales with the font size setting. For example, at a
        // scaled density of 2.0 it is 20 by 34 pixels.
        icon.setBounds(0, 0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0F, TorlaNixApplication.getAppResources().getDisplayMetrics())), Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0F, TorlaNixApplication.getAppResources().getDisplayMetrics())));
        ImageTextBuilder builder = new ImageTextBuilder(icon, textSpan);
        return builder.build();
    }

    protected abstract void showNormalCouponState();


    /**
     * Both color states are set to the same value, so the price keeps this color whatever its
     * state.
     */
    protected final void highlightTextRed() {
        TextView localTextView = this.priceView;
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        // -26317 is the ARGB color 0xFFFF9933
        DrawableHelper.setTextColorStates(localTextView, -26317, -26317);
    }

    /**
     * Reads couponDetail.Id, so couponDetail must be set before the row can be clicked. The screen
     * opens through the content-redirect action with right-to-left animations, and its arguments
     * carry the coupon id and an ecoupon source.
     */
    public void onClick(View view) {
        Bundle args = BaseFragment3.newArguments(this.couponDetail.Id, RedirectSource.FROM_ECOUPON);
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = BaseFragment3.class;
        launcher.action = "com.torlanix.CONTENT_REDIRECT";
        launcher.enterAnim = R.anim.right_to_left_enter;
        launcher.exitAnim = R.anim.right_to_left_exit;
        launcher.extras = args;
        launcher.launch(getContext());
    }

    public void setECouponPickClickListener(ECouponPickClickListener listener) {
        this.clickListener = listener;
    }
}
