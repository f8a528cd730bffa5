/*
 * Ranking list entry that only wraps a template component; its name comes from the base item.
 */
package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public final class RankingItem extends ShopHomeComponentItem {
    public RankingItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
