/*
 * A Button that shows a coupon's state through its background drawable level and its text, based
 * on today's date compared with the coupon's use_start_date. Dates go through DateFormatter. A
 * ParseException is printed and leaves the button as it was.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.Button;

import com.torlanix.data.model.php.PhpCouponItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponButton extends Button {

    public CouponButton(Context context) {
        super(context, null);
    }

    public CouponButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CouponButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The button is enabled only if the start day has arrived and the serial origin type, compared
     * in lower case, is not "torlanix". Every other case gets the disabled check-registration
     * text. The callback is attached as the click listener.
     */
    public final void bindCoupon(PhpCouponItem phpCouponItem, final CouponCallback callback) {
        try {
            long nowLong = System.currentTimeMillis();
            if (DateFormatter.toDay(nowLong) >= DateFormatter.parseDay(phpCouponItem.coupon.use_start_date)) {
                new AppHelper();
                if (!phpCouponItem.coupon.serial_number_origin_type.toLowerCase().equals("torlanix")) {
                    setUseButton(R.string.coupon_button_use, callback);
                    return;
                }
            }
            setButtonDisable(R.string.coupon_button_check_reg);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: coupon already started, then days remaining above zero, then zero days.
     * A negative day count on a coupon that has not started leaves the button unchanged.
     */
    public void setCouponRemainStatus(PhpCouponItem mCouponData, OnClickListener useCouponListener) {
        try {
            long nowLong = System.currentTimeMillis();
            Date now = new Date();
            now.setTime(nowLong);
            // Formatting today with the app's date pattern and parsing it back drops any field the
            // pattern omits, so start is today at the pattern's precision.
            SimpleDateFormat format = new SimpleDateFormat(TorlaNixApplication.getAppResources().getString(
                    R.string.simple_date_format));
            long start = DateFormatter.parseMillis(format.format(now));
            long end = DateFormatter.parseMillis(mCouponData.coupon.use_start_date);
            // Divides by 86,400,000 ms per day and truncates toward zero. A start date exactly
            // three days ahead gives 3, which is shown in the coupon_by_day text.
            int dis = (int) ((end - start) / 86400000);
            if (DateFormatter.toDay(System.currentTimeMillis()) >= DateFormatter.parseDay(mCouponData.coupon.use_start_date)) {
                getBackground().setLevel(1);
                setText(R.string.coupon_button_use_now);
                setEnabled(true);
                setOnClickListener(useCouponListener);
            } else if (dis > 0) {
                String remainDay = getContext().getString(R.string.coupon_by_day, dis);
                getBackground().setLevel(2);
                setEnabled(false);
                setText(remainDay);
            } else if (dis == 0) {
                setButtonDisable(R.string.coupon_button_get_today);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Background level 2, disabled and with the given text: the shared "not usable" look.
     */
    public void setButtonDisable(@StringRes int strId) {
        String text = getContext().getString(strId);
        getBackground().setLevel(2);
        setEnabled(false);
        setText(text);
    }

    // Enabled "use" state with highlighted text color
    private void setUseButton(@StringRes int strId, OnClickListener useCouponListener) {
        // Level 3 and a fixed packed ARGB text colour mark this enabled state, which is distinct
        // from the level-1 "use now" state.
        getBackground().setLevel(3);
        setTextColor(-14635030);
        setText(R.string.coupon_button_use);
        setEnabled(true);
        setOnClickListener(useCouponListener);
    }
}
