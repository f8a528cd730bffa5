/*
 * Copies fresh selling quantities into the cached SKU property sets by SKU ID, then asks the sale
 * price view to refresh its property states.
 */
package app.ui;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SellingQty;

import java.util.ArrayList;

final class SellingQtySubscriber extends BaseSubscriber
{

	private SalePriceView presenter;

	SellingQtySubscriber(SalePriceView presenter)
	{
		this.presenter = presenter;
	}
	
    @Override
    public final void onNext(Object sellingQtyList)
    {
    	ArrayList<SellingQty> sellingQtyData = (ArrayList<SellingQty>) sellingQtyList;
    	SkuPropertyCache cache = this.presenter.skuHelper;
    	for (SellingQty tempData: sellingQtyData)
    	{
    		SKUPropertySet set = cache.skuPropertySets.get(tempData.SaleProductSKUId);
    		// IDs missing from the cache are skipped, and the refresh still runs once after the
    		// loop.
    		if (set != null) {
    			set.SellingQty = tempData.SellingQty;
    		}
    	}
    	SalePriceView.updatePropertyStates(this.presenter);
    }
}
