/*
 * Holds a sale page's SKU data in maps keyed by SKU ID, by string key and by property name, and
 * works out how many units of a SKU may be bought at once.
 */
package app.ui;

import android.support.v4.util.ArrayMap;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SKUPropertySetWithPic;

public final class SkuPropertyCache {
   
	public interface SkuNotifier {
        void notifyChanged();
        
        void setNextNotifier(SkuNotifier notifier);
    }

    public interface SkuSelectionListener {
        void onSelectionChanged();

        String getSelectedKey();

    }

    ArrayMap<Integer, SKUPropertySetWithPic> skuPropertySets = new ArrayMap<>();
    public ArrayMap<String, Integer> skuIdByKey = new ArrayMap<>();
    ArrayMap<String, String> propertyNameMap = new ArrayMap<>();
    
    
    /**
     * SellingQty is capped at a non-zero OnceQty. For example, SellingQty 10 with OnceQty 3 gives
     * 3, with OnceQty 0 it gives 10, and an unknown SKU gives 0.
     */
    public final int getAvailableQty(int skuId) {
        SKUPropertySet property = skuPropertySets.get(skuId);
        if (property != null) {
            if (property.OnceQty != 0 && property.SellingQty > property.OnceQty) {
				return property.OnceQty;
			}
            else {
				return property.SellingQty;
			}
        }
        else {
			return 0;
		}
    }

}
