/*
 * Base class for home list entries; each one wraps one template component and exposes a name
 * derived from it.
 */
package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public abstract class ShopHomeComponentItem {
    private ShopHomeTemplateComponent component;

    public ShopHomeComponentItem(ShopHomeTemplateComponent component) {
        this.component = component;
    }

    public final String getComponentName() {
        return this.component.ComponentName;
    }

    public String getName() {
        // The ad code is used unless StringUtils.isBlank reports it blank, in which case the
        // component name is used instead.
        return !StringUtils.isBlank(this.component.AdCode) ? this.component.AdCode : this.component.ComponentName;
    }
}
