/*
 * Records a loaded cart on ShoppingCartActivity and, once the shipping load has also finished,
 * hides the progress bar and shows a fresh ShoppingCartFragment built from the cart.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class CartLoadCallback implements ShoppingCartCallback {
    private ShoppingCartActivity activity;

    CartLoadCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCartLoaded(ShoppingCartV4 cart) {
        this.activity.cartLoaded = true;
        this.activity.cart = cart;
        // Whichever of this callback and ShippingLoadCallback finishes second passes this check
        // and shows the fragment.
        if (this.activity.cartLoaded && this.activity.shippingLoaded) {
            this.activity.progressBar.setVisibility(View.GONE);

            FragmentDialogBuilder builder = FragmentDialogBuilder.create();
            builder.fragment = ShoppingCartFragment.newInstance(this.activity.cart, false);
            builder.containerId = R.id.fragment_container;
            builder.show(this.activity);
        }
    }
}
