package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.promotion.basket.item.BasicBasketSalePageList;

/** A basket row: the sale page's title, SKU and quantity, and its remove button. */
final class BasketSalePageViewHolder extends RecyclerView.ViewHolder {
    private final BasketView.ItemClickListener listener;

    BasketSalePageViewHolder(View view, BasketView.ItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    void bind(BasicBasketSalePageList item) {
        ((TextView) itemView.findViewById(R.id.basket_item_title)).setText(item.Title + " " + item.SkuPropertyName + " x" + item.Qty);
        itemView.findViewById(R.id.basket_item_remove).setOnClickListener(v -> listener.onItemRemoveClick(item, getAdapterPosition()));
    }
}
