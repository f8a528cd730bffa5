package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Notice entry; it adds no state, and its type alone sets it apart.
 */
public final class ShopHomeNoticeItem extends ShopHomeComponentItem {
    public ShopHomeNoticeItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
