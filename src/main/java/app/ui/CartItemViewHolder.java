package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * A promotion row: its title and period.
 */
class CartItemViewHolder extends RecyclerView.ViewHolder implements CartItemHolder {
    private final TextView titleView;
    private final TextView dateView;

    CartItemViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.promotion_title);
        dateView = (TextView) view.findViewById(R.id.promotion_date);
    }

    @Override
    public void bind(CartItem item) {
        titleView.setText(item.promotion.Title);
        TorlanixDate start = item.promotion.getStartDateTime();
        TorlanixDate end = item.promotion.getEndDateTime();
        dateView.setText(ApiTokenProvider.formatDate(start.getTimeLong(), start.getTimezone())
                + " - " + ApiTokenProvider.formatDate(end.getTimeLong(), end.getTimezone()));
    }
}
