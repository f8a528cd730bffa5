package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Image entry; it adds no state, and its type alone sets it apart.
 */
public final class ShopHomeImageItem extends ShopHomeComponentItem {
    public ShopHomeImageItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
