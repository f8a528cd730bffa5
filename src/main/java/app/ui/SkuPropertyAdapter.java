package app.ui;

import com.torlanix.data.model.salepage.SKUProperty;

import java.util.ArrayList;

/**
 * The choices of one SKU level, for ItemModel2.
 */
public final class SkuPropertyAdapter {
    private final ArrayList<SKUProperty> properties;

    SkuPropertyAdapter(SalePriceView activity, ArrayList<SKUProperty> properties) {
        this.properties = properties;
    }

    SKUProperty getItem(int position) {
        return properties.get(position);
    }
}
