/*
 * Binds a sale page row into a CartItemView, choosing a display code from the product's shipping
 * type. The type name is resolved to a SaleProductShippingTypeDef constant, and the matching code
 * is passed to setupData with the listener.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef;

public final class ShippingTypeHolder extends SectionAdapter.SectionViewHolder {
	private CartAdapter.CartEventListener listener;
	private CartItemView shippingView;

	@Override
	public final void bind(CartSection item) {
		SalePageItem2 element = (SalePageItem2) item;
		super.bind(element);

		// Converts the sale page's shipping type string into an enum constant by matching the name
		// against all values.
		SaleProductShippingTypeDef shippingTypeDef = UserAgentInterceptor.findEnumByName(element.salePage.getSaleProductShippingTypeDef(),
				SaleProductShippingTypeDef.values());
		switch (shippingTypeDef) {
			case Normal:
			case CustomerAppointment:
				shippingView.setupData(element, listener, 10003);
				break;
			case PreOrderWithStartDate:
			case PreOrderWithStartDateAndEndDate:
				shippingView.setupData(element, listener, 10005);
				break;
			case CustomMade:
				shippingView.setupData(element, listener, 10006);
				break;
			// Any other type skips setupData, so a recycled view keeps whatever the earlier bind
			// set.
			default:
				break;
		}

	}

	public ShippingTypeHolder(View itemView, CartAdapter.CartEventListener listener) {
		super(itemView);
		this.listener = listener;
		this.shippingView = (CartItemView) itemView.findViewById(R.id.cart_item_view);
	}
}
