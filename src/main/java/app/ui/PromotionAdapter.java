package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.promotion.v2.PromoteSalePageList;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import java.util.ArrayList;

/**
 * The promotion page's rows: the header rows (cart count, title and period, rules, description,
 * category picker, member card) as text rows, then the sale pages as grid cells.
 */
final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList items;
    ListCallback listener;

    /** What a tap on the page's rows asks for. */
    interface ListCallback {
        void onPromotionClick(PromotionV2Data data);

        void onCategoryClick(CategoryItem item);

        void onSalePageClick(PromoteSalePageItem item, int position);

        void onPromoteSalePageClick(PromoteSalePageList item);

        void onDialogRequested();
    }

    @Override
    public int getItemViewType(int position) {
        return ((ItemModel) items.get(position)).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 2 ? R.layout.promotion_salepage_item : R.layout.promotion_text_row;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View view = holder.itemView;
        if (item instanceof PromoteSalePageItem) {
            PromoteSalePageItem salePage = (PromoteSalePageItem) item;
            ((TextView) view.findViewById(R.id.promotion_salepage_title)).setText(salePage.salePages.Title);
            ((TextView) view.findViewById(R.id.promotion_salepage_price)).setText(PriceFormatter.format(salePage.salePages.Price));
            TextView add = (TextView) view.findViewById(R.id.promotion_salepage_add);
            add.setText(salePage.selected ? R.string.promotion_basket_added : R.string.promotion_basket_add);
            add.setOnClickListener(v -> listener.onSalePageClick(salePage, holder.getAdapterPosition()));
            view.setOnClickListener(v -> listener.onPromoteSalePageClick(salePage.salePages));
            return;
        }
        TextView text = (TextView) view;
        text.setOnClickListener(null);
        if (item instanceof IntegerItem) {
            text.setText(view.getContext().getString(R.string.menu_cart_count, ((IntegerItem) item).value));
        } else if (item instanceof PromotionDetailItem) {
            PromotionV2Data data = ((PromotionDetailItem) item).detail.getData();
            text.setText(data.Title + "\n" + date(data.StartDateTime) + " - " + date(data.EndDateTime));
        } else if (item instanceof RuleItem) {
            StringBuilder rules = new StringBuilder();
            for (String rule : ((RuleItem) item).detail.getData().Rules) {
                rules.append(rules.length() == 0 ? "" : "\n").append(view.getContext().getString(R.string.bullet)).append(' ').append(rule);
            }
            text.setText(rules);
            text.setOnClickListener(v -> listener.onPromotionClick(((RuleItem) item).detail.getData()));
        } else if (item instanceof DescriptionItem) {
            text.setText(((DescriptionItem) item).detail.getData().Description);
        } else if (item instanceof CategoryItem) {
            CategoryItem category = (CategoryItem) item;
            text.setText(category.category.getCategory().Name + " (" + category.category.getCategory().Count + ")");
            text.setOnClickListener(v -> listener.onCategoryClick(category));
        } else if (item instanceof StringItem) {
            text.setText(((StringItem) item).text);
        } else if (item instanceof PromotionImageItem) {
            text.setText(((PromotionImageItem) item).url);
        } else {
            text.setText("");
        }
    }

    private static String date(TorlanixDate date) {
        return ApiTokenProvider.formatDate(date.getTimeLong(), date.getTimezone());
    }
}
