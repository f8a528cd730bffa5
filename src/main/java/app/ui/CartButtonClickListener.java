package app.ui;

import android.view.View;
import android.widget.Toast;

import com.torlanix.event.BasketSkuEvent;

/**
 * The SKU sheet's confirm button: a SKU must be chosen and the quantity be within what may be
 * bought; then the promotion page's basket gets the choice (BasketSkuEvent), or the SKU goes into the cart.
 */
final class CartButtonClickListener implements View.OnClickListener {
    private final SalePriceView activity;

    CartButtonClickListener(SalePriceView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Integer skuId = activity.skuHelper.skuIdByKey.get(activity.getSelectedKey());
        if (skuId == null) {
            Toast.makeText(activity, activity.getString(R.string.sku_not_chosen), Toast.LENGTH_SHORT).show();
            return;
        }
        int maxQty = activity.skuHelper.getAvailableQty(skuId);
        int qty = activity.quantityView.getQty();
        if (qty < 1 || qty > maxQty) {
            Toast.makeText(activity, activity.getString(R.string.sales_page_qty_excess, maxQty), Toast.LENGTH_LONG).show();
            return;
        }
        if (activity.actionType == SalePriceView.CartAction.PromotionDetail) {
            Analytics.getInstance().post(new BasketSkuEvent(skuId, qty,
                    SalePriceView.getPropertyNames(activity, activity.getSelectedKey())));
            activity.onBackPressed();
            return;
        }
        new CartAddPresenter(activity).addToCart(skuId, qty);
    }
}
