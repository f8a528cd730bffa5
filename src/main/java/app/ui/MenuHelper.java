package app.ui;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.torlanix.ShoppingCartActionProvider;

/**
 * Keeps a screen's options menu in step with its panel state and the cart's count.
 */
public class MenuHelper {
    private final PanelListener listener;

    public MenuHelper(PanelListener listener) {
        this.listener = listener;
    }

    /** Whether the host's cart and search items show; hosts without such items have nothing to hide. */
    public void setItemsVisible(boolean cartVisible, boolean searchVisible) {
    }

    public void refresh() {
        if (listener != null) {
            listener.onReset();
        }
    }

    /** Hides the menu while a panel is open, and shows the cart's stored count on its item and badge. */
    public static class MenuHelperCallback implements PanelListener {
        private final Menu menu;

        public MenuHelperCallback(Menu menu) {
            this.menu = menu;
            refresh();
        }

        @Override
        public void onStateChanged(boolean isOpen, boolean isAnimating) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(!isOpen);
            }
        }

        @Override
        public void onReset() {
            onStateChanged(false, false);
        }

        public void refresh() {
            MenuItem cart = menu.findItem(R.id.action_cart);
            if (cart != null) {
                int count = new ShoppingCartCountStore(TorlaNixApplication.getInstance()).cartCountPreferences.getCount();
                cart.setTitle(TorlaNixApplication.getInstance().getString(R.string.menu_cart_count, count));
                // The badge of an action view already made follows the same count.
                ShoppingCartActionProvider provider = (ShoppingCartActionProvider) MenuItemCompat.getActionProvider(cart);
                if (provider != null) {
                    provider.showCount(count);
                }
            }
        }
    }
}
