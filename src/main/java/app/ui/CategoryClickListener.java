package app.ui;

import android.view.View;

/**
 * The detail row's category button hands the tap to the product page's listener.
 */
final class CategoryClickListener implements View.OnClickListener {
    private final SalePageDetailHolder holder;

    CategoryClickListener(SalePageDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.clickListener != null) {
            holder.clickListener.onClick(view);
        }
    }
}
