/*
 * Banner list entry that only wraps a template component; its name comes from the base item.
 */
package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public final class BannerItem extends ShopHomeComponentItem {
    public BannerItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
