/*
 * Home banner list entry that only wraps a template component; its name comes from the base item.
 */
package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public final class ShopHomeBannerItem extends ShopHomeComponentItem {

    public ShopHomeBannerItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
