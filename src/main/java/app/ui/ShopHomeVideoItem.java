package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Video entry; it adds no state, and its type alone sets it apart.
 */
public final class ShopHomeVideoItem extends ShopHomeComponentItem {
    public ShopHomeVideoItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
