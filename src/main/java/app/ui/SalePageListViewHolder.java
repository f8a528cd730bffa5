package app.ui;

import android.view.View;

/**
 * A product picture block of the shop home with its title; a tap opens its target.
 */
public class SalePageListViewHolder extends CategoryViewHolder {
    public SalePageListViewHolder(View itemView, HomeItemListener listener) {
        super(itemView, listener);
    }
}
