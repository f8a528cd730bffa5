/*
 * Forwards a click on a promotion row to the holder's listener, passing the detail captured when
 * the row was bound.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.promotion.PromotionDetail;

final class PromotionClickListener implements View.OnClickListener {

    private PromotionViewHolder holder;
    private PromotionDetail detail;

    PromotionClickListener(PromotionViewHolder holder, PromotionDetail detail) {

        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {

        // The holder may have been built with a null listener, and in that case the click is
        // ignored.
        if (holder.listener != null) {
            holder.listener.onPromotionClick(detail);
        }
    }
}
