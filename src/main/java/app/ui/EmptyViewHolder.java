/*
 * Placeholder row backed by a bare TextView. bind does nothing, so the row stays blank whatever
 * value the adapter passes.
 */
package app.ui;

import android.widget.TextView;

final class EmptyViewHolder extends BaseViewHolder {
    private ReachQtyPromotionAdapter adapter;

    @Override
    public final void bind(Object obj) {
    }

    EmptyViewHolder(ReachQtyPromotionAdapter reachQtyPromotionAdapter, TextView textView) {
        super(textView);
        this.adapter = reachQtyPromotionAdapter;
    }
}
