/*
 * Backs the reach-quantity promotion list. Each entry in items is mapped by its class to a view
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes
 * the entry's value to that holder's bind. The two listener fields are handed to the promotion and
 * sale-page holders when those holders are created, so they must be set before the list is first
 * laid out.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReachQtyPromotionAdapter extends RecyclerView.Adapter {
    PromotionViewHolder.OnPromotionClickListener promotionListener;
    SalePageViewHolder.OnSalePageActionListener salePageListener;
    /**
     * Every callback reads entries by position, so changes to this list must be followed by a
     * notify call.
     */
    List<Item> items = new ArrayList<>();

    @Override
    public final int getItemViewType(int i) {
        // The types are PromotionItem 0, NullItem 1, SalePageShortItem 2, ReachQtyPromotionItem 3,
        // NullFeedItem 5 and anything else 4. The checks run in that order, so an object matching
        // two classes takes the earlier type.
        return this.items.get(i) instanceof PromotionItem ? 0 : this.items.get(i) instanceof NullItem ? 1 : this.items.get(i) instanceof SalePageShortItem ? 2 : this.items.get(i) instanceof ReachQtyPromotionItem ? 3 : this.items.get(i) instanceof NullFeedItem ? 5 : 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate;
        if (i == 3) {
            inflate = from.inflate(R.layout.promotion_reachqty_layout, null);
            return new ReachQtyPromotionViewHolder(inflate);
        } else if (i == 5) {
            inflate = from.inflate(R.layout.spacer_view_holder, null);
            return new SpacerViewHolder(inflate);
        } else if (i == 0) {
            inflate = from.inflate(R.layout.promotion_layout, null);
            return new PromotionViewHolder(inflate, this.promotionListener);
        } else if (i == 1) {
            inflate = from.inflate(R.layout.layout_blank_home, null);
            return new TextViewHolder((TextView) inflate);
        } else if (i == 2) {
            inflate = from.inflate(R.layout.layout_sale_page_short, null);
            return new SalePageViewHolder(inflate, this.salePageListener);
        } else {
            // Type 4 and any other unmatched type get an EmptyViewHolder over a fresh TextView, so
            // unknown items show a blank row.
            return new EmptyViewHolder(this, new TextView(viewGroup.getContext()));
        }
    }

    /**
     * Every holder created above must extend BaseViewHolder for the cast here to succeed. The
     * holder receives the entry's getValue(), not the Item itself.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(this.items.get(i).getValue());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
