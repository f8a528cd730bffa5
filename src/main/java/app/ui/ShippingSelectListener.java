package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.DeliveryTypeList;

import java.util.HashMap;

/** Choosing a shipping type keeps it in the cart with all its delivery types and recalculates the cart. */
final class ShippingSelectListener implements ShippingTypeView.OnCheckRadioClickListener {
    private final ShoppingCartFragment fragment;

    ShippingSelectListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckChanged(int position, ShippingTypeItem item) {
        HashMap<String, Boolean> selectedStateMap = new HashMap<>();
        for (DeliveryTypeList delivery : item.shippingType.getDeliveryTypeLists()) {
            selectedStateMap.put(delivery.Id, true);
        }
        CartState.getInstance().selectShippingType(position, selectedStateMap);
        fragment.loadingView.setVisibility(View.VISIBLE);
        fragment.callback.refreshCart(new ReturnCodeCartCallback(fragment));
    }

    @Override
    public void onDetailClicked(int position, ShippingTypeItem item) {
    }
}
