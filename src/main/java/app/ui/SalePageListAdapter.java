/*
 * Recycler adapter that shows each SalePageShort in salePages as a SalePageShortView row, with one
 * view type for all rows. Each bind gives a row a new click listener, which posts an analytics
 * event for that row.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

public final class SalePageListAdapter extends RecyclerView.Adapter {

    /**
     * The item count follows this list directly, so callers that change it must notify the
     * adapter.
     */
    ArrayList<SalePageShort> salePages = new ArrayList<>();


    public static final class ItemViewHolder extends SalePageBaseViewHolder {
        SalePageShortView itemView;
        SalePageShort salePage;

        public ItemViewHolder(SalePageShortView itemView) {
            super(itemView);
            this.itemView = itemView;
            // Every row uses the default add-to-cart button mode.
            this.itemView.setAddShoppingCartBtnMode(new AddToCartButton.AddToCartMode.DefaultMode());
        }

        @Override
        public void bind(SalePageShort salePage, int adapterPosition) {
            this.salePage = salePage;
            itemView.setData(salePage);
            // A new listener is made on each bind so it carries the row's current adapter
            // position.
            itemView.setOnClickListener(new SalePageClickListener3(this, adapterPosition));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SalePageBaseViewHolder holder = (SalePageBaseViewHolder) viewHolder;
        holder.bind(salePages.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; each new row gets a fresh SalePageShortView.
        SalePageShortView salePageView = new SalePageShortView(parent.getContext());
        return new ItemViewHolder(salePageView);
    }

    @Override
    public int getItemCount() {
        return salePages.size();
    }
}
