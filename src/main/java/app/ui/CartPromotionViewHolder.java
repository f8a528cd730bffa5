package app.ui;

import android.view.View;

/**
 * A promotion row that opens the promotion when tapped.
 */
final class CartPromotionViewHolder extends CartItemViewHolder {
    private final CartItemAdapter.OnItemActionListener listener;

    CartPromotionViewHolder(View view, CartItemAdapter.OnItemActionListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(final CartItem item) {
        super.bind(item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item);
            }
        });
    }
}
