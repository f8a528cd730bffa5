/*
 * Renders one e-coupon row. The list constructor inflates the row layout, keeps its text views and
 * adds the row to this LinearLayout, and setData fills it from a coupon detail. Code and
 * special-promotion coupons get one background with red text and the rest get another with white
 * text. The warning text follows the usage window, and the end-time view is hidden once the coupon
 * has expired.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponCouponDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ECouponView extends LinearLayout {
    private TextView discountLabel;
    private TextView priceLabel;
    private TextView nameLabel;
    private TextView statusView;
    private TextView warningLabel;
    private View container;
    private ECouponTypeChecker typeHelper;

    /**
     * Only the other constructor sets the view fields, so setData needs a view built by it.
     */
    public ECouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ECouponView(final FragmentActivity context, final ViewGroup listView) {
        super(context);
        // listView is passed only for layout params and the row is not attached to it. It is added
        // to this view below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_coupon_list, listView, false);
        this.container = view.findViewById(R.id.container);
        this.discountLabel = (TextView)this.container.findViewById(R.id.tv_discount_label);
        this.priceLabel = (TextView)this.container.findViewById(R.id.tv_discount_price_integer);
        this.nameLabel = (TextView)view.findViewById(R.id.tv_ecoupon_title);
        this.warningLabel = (TextView)view.findViewById(R.id.tv_discount_warning);
        this.statusView = (TextView)view.findViewById(R.id.tv_use_endtime);
        this.addView(view);
        this.typeHelper = new ECouponTypeChecker();
    }

    public final void setData(final ECouponCouponDetail data) {
        discountLabel.setText("折 價 券");
        if (data.ECouponTypeDef.toLowerCase().equals("code") || ECouponTypeChecker.isSpecialPromotion(data.ECouponTypeDef)) {
            this.container.setBackgroundResource(R.drawable.discount_code_bg);
            this.discountLabel.setTextColor(0xFFFF2750);
            this.priceLabel.setTextColor(0xFFFF2750);
        }
        else {
            this.container.setBackgroundResource(R.drawable.discount_normal_bg);
            this.discountLabel.setTextColor(0xFFFFFFFF);
            this.priceLabel.setTextColor(0xFFFFFFFF);
        }
        // "%.0f" rounds the price to a whole number, e.g. 49.6 becomes "50".
        final String string = String.format("%.0f", data.DiscountPrice);
        final SizedText text = new SizedText(new PlainText(string), 30);
        final PrefixText text2 = new PrefixText("$", text);
        priceLabel.setText(text2.toSpannable());
        nameLabel.setText(new TextSpan("元",
                new PrefixText("面額", new StyledText(new PlainText(string), 0xFFFF5353))).toSpannable());
        Date startDate = new Date(data.UsingStartDateTime.getTimeLong());
        Date endDate = new Date(data.UsingEndDateTime.getTimeLong());
        Date now = new Date(System.currentTimeMillis());
        // Both bounds are strict. At exactly the start or end time none of the three branches
        // matches, and the warning keeps its previous text.
        if (now.after(startDate) && now.before(endDate)) {
            warningLabel.setText(data.UseEndTimeWarningText);
        }
        else if (new Date(data.UsingStartDateTime.getTimeLong()).after(new Date(System.currentTimeMillis()))) {
            Date availableDate = new Date(data.UsingStartDateTime.getTimeLong());
            // The date pattern is read from app resources.
            String pattern = AppContext.getAppResources().getString(2131296497);
            warningLabel.setText(new SimpleDateFormat(pattern).format(availableDate) + "可開始使用");
        }
        else if (new Date(System.currentTimeMillis()).after(new Date(data.UsingEndDateTime.getTimeLong()))) {
            warningLabel.setText("活動已結束");
        }
        // DateRangeChecker decides expiry from the current time and the end time, apart from the
        // warning branches above.
        if ((new DateRangeChecker(
            System.currentTimeMillis(),
            data.UsingEndDateTime.getTimeLong())
        ).isExpired()) {
            statusView.setVisibility(View.GONE);
            return;
        }
        statusView.setVisibility(View.VISIBLE);
    }
}
