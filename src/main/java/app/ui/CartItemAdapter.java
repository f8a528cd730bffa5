/*
 * Adapts a list of cart items into two row kinds: plain product rows, and promotion rows for
 * reach-quantity or gift items. getItemViewType classifies each item, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder hands the item to the holder.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class CartItemAdapter extends RecyclerView.Adapter {
    public interface OnItemActionListener {
        void onItemClick(CartItem item);

        void onItemRemove(CartItem item);
    }

    /**
     * Captured by each promotion holder when it is created, so it must be assigned before the list
     * first lays out.
     */
    OnItemActionListener listener;
    List<CartItem> items = new ArrayList<>();
    private ProductSortType sortType = ProductSortType.Newest;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CartItemHolder) holder).bind(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Type 0 comes from getItemViewType for items that are neither reach-quantity nor gift
        // promotions.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.product_item, parent, false);
            return new CartItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.checkout_item_layout, parent, false);
            return new CartPromotionViewHolder(view, this.listener);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        CartItem item = this.items.get(position);
        // Returns 1 when either promotion check passes, so an item that is both still gets the
        // single promotion layout.
        return !PromotionTypeUtils.isReachQty(item.getPromotionType(), item.getPromotionSubType())
                && !PromotionTypeUtils.isGift(item.getPromotionType(), item.getPromotionSubType()) ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
