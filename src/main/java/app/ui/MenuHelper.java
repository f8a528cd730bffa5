package app.ui;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The toolbar menu of screens that show the cart.
 */
public final class MenuHelper {

    /** Keeps the cart item's title in step with the cart's stored count. */
    public static final class MenuHelperCallback {
        private final Menu menu;

        public MenuHelperCallback(Menu menu) {
            this.menu = menu;
            refresh();
        }

        public void refresh() {
            MenuItem cart = menu.findItem(R.id.action_cart);
            int count = new ShoppingCartCountStore(TorlaNixApplication.getInstance()).cartCountPreferences.preferences
                    .getInt(ShoppingCartCountStore.CartCountPreferences.cartCountKey, 0);
            cart.setTitle(TorlaNixApplication.getInstance().getString(R.string.menu_cart_count, count));
        }
    }
}
