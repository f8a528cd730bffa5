package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

/** The reloaded cart goes into the reach-quantity page's promotion rows. */
final class ShoppingCartLoadCallback implements ShoppingCartCallback {
    private ReachQtyPromotionFragment fragment;

    ShoppingCartLoadCallback(ReachQtyPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCartLoaded(ShoppingCartV4 cart) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.shoppingCart2 = cart;
        fragment.notifyItemsChanged();
    }
}
