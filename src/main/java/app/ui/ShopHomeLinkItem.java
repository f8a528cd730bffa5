package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Link entry; it adds no state, and its type alone sets it apart.
 */
public final class ShopHomeLinkItem extends ShopHomeComponentItem {
    public ShopHomeLinkItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
