package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.php.PhpCouponItem;

/**
 * A store coupon's row of CouponListAdapter: its title and the member's state of it.
 */
class CouponViewHolder extends RecyclerView.ViewHolder {
    PhpCouponItem coupon;
    private final TextView titleText;
    private final TextView stateText;

    CouponViewHolder(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.coupon_item_title);
        stateText = (TextView) view.findViewById(R.id.coupon_item_state);
    }

    final void bind(PhpCouponItem coupon, ImageLoader imageLoader) {
        this.coupon = coupon;
        titleText.setText(coupon.title);
        stateText.setText(coupon.coupon.user_use_status ? R.string.coupon_button_used
                : coupon.coupon.user_take_status ? R.string.coupon_button_taken : R.string.coupon_button_take);
    }

    /** The card row: a tap hands its coupon to the listener. */
    static final class GridViewHolder extends CouponViewHolder {
        GridViewHolder(View view, final CouponListAdapter.OnCouponClickListener listener, int columnCount) {
            super(view);
            view.setOnClickListener(v -> listener.onCouponClick(coupon));
        }
    }

    static final class ListViewHolder extends CouponViewHolder {
        ListViewHolder(View view) {
            super(view);
        }
    }
}
