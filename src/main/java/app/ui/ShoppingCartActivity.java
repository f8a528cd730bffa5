/*
 * Hosts the shopping cart screen by loading the cart and shop shipping in parallel; whichever
 * callback completes second hides the progress bar and places a ShoppingCartFragment in the
 * container. cart and the two loaded flags are package-visible so CartLoadCallback and
 * ShippingLoadCallback can write them. Saved state holds only CartState's cartJson, and a
 * recreated activity skips both loads, leaving the fragment manager to restore the fragment.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

public class ShoppingCartActivity extends ShoppingCartBaseFragment {

    ShoppingCartV4 cart;

    public ShopShipping shipping;

    ProgressBar progressBar;

    /**
     * Both flags are reset before each load starts, so a reload shows the fragment only after both
     * new results arrive.
     */
    boolean cartLoaded = false;

    boolean shippingLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.fragment_shoppingcart_activity);

        this.progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            String title = this.getString(R.string.shoppingcart_name);
            // setDisplayOptions with a single flag clears all other display options, including the
            // standard title.
            this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ActionBarHelper.setTitle(title, this);
            this.setupToolbar(toolbar);

            //Navigation icon
            Drawable upArrow = this.getResources().getDrawable(R.drawable.a_sl_back);
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            upArrow = DrawableHelper.tintDrawable(upArrow, -1, -1);
            toolbar.setNavigationIcon(upArrow);
        }

        if (savedInstanceState == null) {
            this.progressBar.setVisibility(View.VISIBLE);

            this.cartLoaded = false;
            this.loadCart(new CartLoadCallback(this));

            this.shippingLoaded = false;
            this.loadShopShipping(new ShippingLoadCallback(this));

        } else {
            // The saved value wins; the current cartJson is kept only when the bundle has no entry
            // under this key.
            CartState.getInstance().cartJson = savedInstanceState
                    .getString("com.torlanix.shoppingcart.default.data",
                            CartState.getInstance().cartJson);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop cancels the loads; while the progress bar still shows, they go again.
        if (this.progressBar.getVisibility() == View.VISIBLE) {
            this.reloadCartData();
        }
    }

    @Override
    protected void
            onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // onCreate and onRestoreInstanceState read the value back under the same key.
        outState.putString("com.torlanix.shoppingcart.default.data", CartState.getInstance().cartJson);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        CartState.getInstance().cartJson = savedInstanceState
                .getString("com.torlanix.shoppingcart.default.data", CartState.getInstance().cartJson);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = this.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.fragment_container);
        // Back falls through to the default handling unless the container holds a Dismissable
        // fragment whose isHandled returns true.
        if (fragment == null || !(fragment instanceof Dismissable)
                || !((Dismissable) fragment).isHandled()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void refreshCartFragment() {
        FragmentDialogBuilder builder = FragmentDialogBuilder.create();
        // Unlike the load callbacks, this passes true and reuses the last loaded cart without
        // fetching it again.
        builder.fragment = ShoppingCartFragment.newInstance(this.cart, true);
        builder.containerId = R.id.fragment_container;
        builder.show(this);
    }

    @Override
    public final void reloadCartData() {
        this.cartLoaded = false;
        this.loadCart(new CartLoadCallback(this));

        this.shippingLoaded = false;
        this.loadShopShipping(new ShippingLoadCallback(this));
    }

}
