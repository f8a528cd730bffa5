/*
 * Records loaded shop shipping on ShoppingCartActivity and, once the cart has loaded too, hides
 * the progress bar and shows a ShoppingCartFragment built from the cart, mirroring
 * CartLoadCallback.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.ShopShipping;

final class ShippingLoadCallback implements ShopShippingCallback {
    private ShoppingCartActivity activity;

    ShippingLoadCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShippingLoaded(ShopShipping shopshipping) {
        this.activity.shippingLoaded = true;
        this.activity.shipping = shopshipping;
        if (this.activity.cartLoaded && this.activity.shippingLoaded) {
            this.activity.progressBar.setVisibility(View.GONE);

            FragmentDialogBuilder builder = FragmentDialogBuilder.create();
            // The fragment gets only the cart; the shipping result stays in the activity's public
            // shipping field.
            builder.fragment = ShoppingCartFragment.newInstance(this.activity.cart, false);
            builder.containerId = R.id.fragment_container;
            builder.show(this.activity);
        }
    }
}
