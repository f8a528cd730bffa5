package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlanix.category.newcategory.SalePageCategoryAdapter;
import com.torlanix.data.model.salepage.SalePageShort;

/**
 * A row of SalePageCategoryAdapter, bound to the sale page at its position.
 */
public abstract class SalePageBaseViewHolder extends RecyclerView.ViewHolder {
    SalePageBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SalePageShort salePage, int position);

    /** A sale page cell; a tap hands the sale page to the listener. */
    public static class ItemViewHolder extends SalePageBaseViewHolder {
        private final SalePageCategoryAdapter.OnItemBindListener listener;

        public ItemViewHolder(BaseView itemView, SalePageCategoryAdapter.OnItemBindListener listener) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            this.listener = listener;
        }

        @Override
        public void bind(SalePageShort salePage, int position) {
            ((BaseView) itemView).bind(salePage);
            itemView.setOnClickListener(view -> listener.onSalePageClick(salePage, position));
        }
    }

    /** The head row: the title of its layout template. */
    public static class HeadViewHolder extends SalePageBaseViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SalePageShort salePage, int position) {
            ((TextView) itemView).setText(((SalePageCategoryAdapter.HeadSalePageShort) salePage).layoutTemplate.Title);
        }
    }

    /** The count row: how many sale pages the list holds in all. */
    public static class CountViewHolder extends SalePageBaseViewHolder {
        public CountViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SalePageShort salePage, int position) {
            int count = ((SalePageCategoryAdapter.CountSalePageShort) salePage).count;
            ((TextView) itemView).setText(itemView.getContext().getString(R.string.category_count, count));
        }
    }
}
