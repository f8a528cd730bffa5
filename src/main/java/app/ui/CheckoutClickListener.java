/*
 * Handles the checkout button. When the cart is within its limits and has a positive subtotal, it
 * either asks the user to clear sold-out items first or opens the checkout dialog. The clear
 * choice hands off to ClearSoldoutClickListener. Otherwise, analytics are sent and fragment.cart
 * is passed as a parcelable argument to CheckoutDialogFragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class CheckoutClickListener implements View.OnClickListener {
    private ShoppingCartFragment fragment;

    CheckoutClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Check out only when no limit is exceeded and the subtotal is above zero; sold-out items must be cleared first
        if (!ShoppingCartFragment.isOverLimit(fragment.cart) && fragment.cart.getShoppingCartData().getSubTotalPayment() > 0) {
            // Any sold-out entry blocks checkout. The message shows how many there are, counted
            // from the cart held by cartSectionBuilder.
            if (!fragment.cart.getShoppingCartData().getSoldoutSalePageList().isEmpty()) {
                final Context context = fragment.getContext();
                String warningMsg = fragment.getString(R.string.cart_warindg_soldout_items, fragment.cartSectionBuilder.cart.getShoppingCartData().getSoldoutSalePageList().size());
                String ok = fragment.getString(R.string.cart_clear_soldout_items);
                String cancel = fragment.getString(R.string.cancel);
                // The neutral button has no listener, so it only dismisses the dialog and leaves
                // the cart as it is.
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setMessage(warningMsg)
                        .setPositiveButton(ok, new ClearSoldoutClickListener(fragment)).setNeutralButton(cancel, null).create();
                dialog.show();
            } else {
                AnalyticsTracker.trackEvent(fragment.getString(R.string.category_shopping_cart_common), fragment.getString(R.string.project_activity), fragment.getString(R.string.action_checkout));
                AnalyticsTracker.trackCart(fragment.getContext(), fragment.cart);

                CheckoutDialogFragment dialog = new CheckoutDialogFragment();
                Bundle bundle = new Bundle();
                // Same argument key that ShoppingCartFragment.newInstance uses for its cart.
                bundle.putParcelable(
                        "com.torlanix.shoppingcart.model", fragment.cart);

                dialog.setArguments(bundle);

                // The dialog is placed in the checkout container with enter, exit and pop
                // animations. Because it is added to the back stack, Back pops it off.
                FragmentDialogBuilder builder = FragmentDialogBuilder.create();
                builder.addToBackStack = true;
                builder.fragment = dialog;
                builder.enterAnim = 2131034131;
                builder.exitAnim = 2131034140;
                builder.popEnterAnim = 2131034130;
                builder.popExitAnim = 2131034141;
                builder.containerId = R.id.checkout_container;
                builder.show(fragment.getActivity());
            }
        }
    }
}
