/*
 * Shows basket sale-page entries in a RecyclerView. Each entry gets one inflated item row: entry i
 * is bound to row i, and every row holder is given the click listener.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.data.model.promotion.basket.item.BasicBasketSalePageList;

import java.util.List;

public final class BasketSalePageAdapter extends RecyclerView.Adapter {

	public List<BasicBasketSalePageList> items;
	public BasketView.ItemClickListener itemClickListener;


	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		((BasketSalePageViewHolder) viewHolder).bind(this.items.get(position));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_salepage_item_layout, parent, false);

		// The listener is copied into the holder when the holder is created, so changing
		// itemClickListener later doesn't reach rows that already exist.
		return new BasketSalePageViewHolder(view, this.itemClickListener);
	}

	@Override
	public final int getItemCount() {

		// A null list counts as zero rows, so the adapter can be attached before items is set.
		return this.items != null ? this.items.size() : 0;
	}
}
