package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * Handles taps in the promotion grid.
 */
final class PromotionItemListener implements OnSalePageActionListener {
    private ReachQtyPromotionFragment fragment;

    PromotionItemListener(ReachQtyPromotionFragment reachQtyPromotionFragment) {
        this.fragment = reachQtyPromotionFragment;
    }

    @Override
    public final void onCartClick() {
        // A cart tap shows progress and reloads the cart.
        this.fragment.progressBar.setVisibility(0);
        this.fragment.loadShoppingCart(new ShoppingCartLoadCallback(this.fragment));
    }

    @Override
    public final void onSalePageClick(SalePageShort salePageShort) {
        // Opens the sale page detail, sliding in from the right while the current screen stays.
        FragmentActivity activity = this.fragment.getActivity();
        Bundle createArguments = SalePageDetailFragment.createArguments(salePageShort.SalePageId, -1, ShopType.Shop);
        ActivityLauncher activityLauncher = new ActivityLauncher();
        activityLauncher.enterAnim = R.anim.slide_in_right;
        activityLauncher.exitAnim = R.anim.stay;
        activityLauncher.targetClass = SalePageDetailFragment.class;
        activityLauncher.extras = createArguments;
        activityLauncher.launch(activity);
    }
}
