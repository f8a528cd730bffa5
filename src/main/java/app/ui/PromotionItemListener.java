/*
 * Handles taps from sale-page cells in the reach-quantity promotion list. The cart action shows
 * the fragment's progress bar and reloads the shopping cart through the fragment. A sale-page tap
 * opens SalePageActivity for that sale page with slide animations.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

final class PromotionItemListener implements SalePageViewHolder.OnSalePageActionListener {
    private ReachQtyPromotionFragment fragment;

    PromotionItemListener(ReachQtyPromotionFragment reachQtyPromotionFragment) {
        this.fragment = reachQtyPromotionFragment;
    }

    @Override
    public final void onCartClick() {
        // Same steps as ReachQtyPromotionFragment.reloadShoppingCart: the progress bar is shown
        // before the cart request is started.
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.fragment.loadShoppingCart(new ShoppingCartLoadCallback(this.fragment));
    }

    @Override
    public final void onSalePageClick(SalePageShort salePageShort) {
        FragmentActivity activity = this.fragment.getActivity();
        Bundle createArguments = SalePageActivity.createArguments(salePageShort.SalePageId, -1, CategoryType.Shop, null);
        // The launcher is configured field by field and then launched. The sale page slides in
        // from the right while the current screen stays in place.
        ActivityLauncher activityLauncher = new ActivityLauncher();
        activityLauncher.enterAnim = R.anim.slide_in_right;
        activityLauncher.exitAnim = R.anim.stay;
        activityLauncher.targetClass = SalePageActivity.class;
        activityLauncher.extras = createArguments;
        activityLauncher.launch(activity);
    }
}
