/*
 * On click, posts a sale page click event to the shared Analytics instance.
 */
package app.ui;

import android.view.View;

import com.torlanix.event.salepagelistevent.SalePageListClickEvent;

final class SalePageClickListener3 implements View.OnClickListener {
    private SalePageListAdapter.ItemViewHolder holder;
    private int position;

    SalePageClickListener3(SalePageListAdapter.ItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The sale page is read from the holder at click time, but the position is the one
        // captured when the listener was created at bind.
        SalePageListClickEvent event = new SalePageListClickEvent(holder.salePage, holder.itemView.imageView, position);
        Analytics.getInstance().post(event);
    }
}
