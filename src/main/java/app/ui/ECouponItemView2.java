/*
 * A coupon list row that inflates its layout into itself and fills price, type label, expiry
 * warning and a non-clickable check mark from a CouponItemData. Every constructor runs initViews,
 * so all view fields are set before setup can be called. After each layout pass, onLayout shifts
 * the badge image by the coupon block's right edge minus half the badge width. For the
 * firstdownload type, setup also writes a picked flag into the coupon cache's preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponCouponDetail;

public class ECouponItemView2 extends RelativeLayout {
    private ECouponTypeChecker typeChecker;
    private TextView typeText;
    private RadioButton radioButton;
    private TextView warningText;
    private LinearLayout container;
    private TextView priceText;

    private RelativeLayout couponLayout;

    private ImageView iconImage;

    private void initViews() {
        typeChecker = new ECouponTypeChecker();
        // With attachToRoot true, the layout becomes children of this view and inflate returns
        // this view, so the lookups below search it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_coupon_item_02, this, true);

        radioButton = (RadioButton) view.findViewById(R.id.coupon_item_radio_button);
        // Not clickable, so only setup changes its checked state.
        radioButton.setClickable(false);

        couponLayout = (RelativeLayout) view.findViewById(R.id.coupon_item_number_coupon_layout);

        priceText = (TextView) view.findViewById(R.id.coupon_item_coupon_number);
        iconImage = (ImageView) view.findViewById(R.id.coupon_item_ecoupon_icon);
        typeText = (TextView) view.findViewById(R.id.coupon_item_coupon_type_name);
        warningText = (TextView) view.findViewById(R.id.coupon_item_left_days);
        container = (LinearLayout) view.findViewById(R.id.coupon_item_number_coupon_container);
        this.badgeImage = (ImageView) view.findViewById(R.id.coupon_item_close_icon);
    }

    public ECouponItemView2(Context context) {
        super(context);
        initViews();
    }

    public ECouponItemView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public ECouponItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private ImageView badgeImage;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // offsetLeftAndRight moves the badge by a delta rather than to a position. For example, a
        // left of 20, a width of 200 and a badge width of 40 give 20 + 200 - 20 = 200 px. The
        // halving is integer division, so a 41 px badge also subtracts 20.
        int offset = couponLayout.getLeft() + couponLayout.getMeasuredWidth() - this.badgeImage.getMeasuredWidth() / 2;
        this.badgeImage.offsetLeftAndRight(offset);
    }

    public void setup(CouponItemData data) {
        String typeDef;
        ECouponCouponDetail detail = data.detail;
        this.warningText.setText(detail.UseEndTimeWarningText);
        typeDef = detail.ECouponTypeDef;
        // Plain "code" and special promotion types share the amount label; a null ECouponTypeDef
        // throws here.
        boolean isCode = (typeDef.toLowerCase().equals("code"));
        if (!isCode) {
            isCode = ECouponTypeChecker.isSpecialPromotion(typeDef);
        }
        if (isCode) {
            double money = detail.DiscountPrice;
            // word_m_dollar formats the double discount, and the result is inserted into the
            // plain-text template.
            String moneyString = getResources().getString(R.string.word_m_dollar, money);
            String code_plain_text = getResources().getString(R.string.ecoupon_code_item_plain_text, moneyString);
            this.typeText.setText(code_plain_text);
        } else if (typeDef.toLowerCase().equals("firstdownload")) {
            typeText.setText("\u9996\u4e0b\u8f09\u6298\u50f9\u5238");
            // Repeats the branch's own condition, so the flag is written whenever a firstdownload
            // item is set up.
            isCode = typeDef.toLowerCase().equals("firstdownload");
            if (isCode) {
                Context context = getContext();
                ECouponCache cache = new ECouponCache(context);
                ECouponCache eCouponCache = cache;
                SharedPreferences.Editor editor = eCouponCache.preferences.edit();
                editor.putBoolean("com.ecoupon.is.firstdownload.picked", true);
                // commit writes synchronously on the calling thread, so the flag is stored before
                // setup returns.
                editor.commit();
            }
        }

        // The price text is composed through wrappers: the formatted amount, sized with 42, then
        // prefixed with "$". build() produces the final CharSequence.
        double num = detail.DiscountPrice;
        String number = getResources().getString(R.string.word_m_dollar, num);
        int size = 42;
        PlainText plainText = new PlainText(number);
        SizedText sizedText = new SizedText(plainText, size);
        getResources();
        String prefix = "$";
        PrefixedText prefixedText = new PrefixedText(prefix, sizedText);
        Text text = prefixedText;
        CharSequence textString = text.build();
        priceText.setText(textString);

        // Mirrors the data's checked state, since the button itself ignores taps.
        radioButton.setChecked(data.checked);
    }

}
