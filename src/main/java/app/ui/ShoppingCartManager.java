package app.ui;

/**
 * Holds the host screen's cart count view, which pages show or hide.
 */
public class ShoppingCartManager {
    public Listener listener;

    public volatile static ShoppingCartManager instance;

    public static ShoppingCartManager getInstance() {
        if (instance == null) {
            synchronized (ShoppingCartManager.class) {
                if (instance == null) {
                    instance = new ShoppingCartManager();
                }
            }
        }
        return instance;
    }

    /** The cart count view. */
    public interface Listener {
        void showShoppingCartCountView();

        void updateShoppingCartCount();

        void dismissShoppingCartCountView();
    }
}
