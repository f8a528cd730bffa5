package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The cart's list: a row per CartSection, each drawn by the holder of its item type. */
public final class CartAdapter extends SectionAdapter {
    /** What the cart's rows report to the fragment. */
    public interface CartEventListener {
        void onItemRemove(SalePageData item);

        void onItemUpdate(SalePageData item);

        void onItemSelected(SalePageData item);

        void onPromotionTapped(int promotionId, String promotionType);

        void onPromotionChecked(int promotionId, String promotionType, boolean isChecked);

        void onItemDetailOpen(SalePageData item);

        void onRedirect();

        void onError();

        void onItemTypeClick(RecyclerView.ViewHolder viewHolder);
    }

    private final LayoutInflater inflater;
    ArrayList<CartSection> items = new ArrayList<>();
    CartEventListener eventListener;

    CartAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    CartSection getItem(int position) {
        return items.get(position);
    }

    @Override
    protected List<CartSection> getItems() {
        return items;
    }

    @Override
    protected int getViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 10001:
                return new RefrigeratedSectionHolder(inflater.inflate(R.layout.view_cart_section, parent, false));
            case 10002:
                return new FrozenSectionHolder(inflater.inflate(R.layout.view_cart_section, parent, false));
            case 10003:
                return new ShippingTypeHolder(inflater.inflate(R.layout.view_cart_sale_page, parent, false), eventListener);
            case 10004:
            case 10007:
                return new ItemStatusHolder(inflater.inflate(R.layout.view_cart_sale_page, parent, false), eventListener, viewType);
            default:
                return new CartSummaryHolder(inflater.inflate(R.layout.view_cart_summary, parent, false));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /** A sold-out row: the item with its status line in place of the quantity buttons. */
    static final class ItemStatusHolder extends SectionViewHolder<SalePageData> {
        private final CartEventListener listener;
        private final int itemStatus;

        ItemStatusHolder(View itemView, CartEventListener listener, int itemStatus) {
            super(itemView);
            this.listener = listener;
            this.itemStatus = itemStatus;
        }

        @Override
        public void bind(SalePageData item) {
            super.bind(item);
            ((CartItemView) itemView.findViewById(R.id.cart_item_view)).setupData(item, listener, itemStatus);
        }
    }
}
