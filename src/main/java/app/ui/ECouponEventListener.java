/*
 * Info basket callback held by an info module detail fragment. Hide and show switch the fragment's
 * basket view between invisible and visible. Selecting an item opens that item's sale page with
 * screen enter and exit animations and then logs an analytics event. An error logs a separate
 * event under the same category and action.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class ECouponEventListener implements InfoBasketView.Callback {

    private InfoModuleDetailFragment owner;

    ECouponEventListener(InfoModuleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onHide() {
        // INVISIBLE rather than GONE keeps the basket's space in the layout while it is hidden.
        owner.basketView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onShow() {
        owner.basketView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onItemSelected(InfoModuleItem4 item) {
        Context context = owner.getContext();
        Bundle args = SalePageActivity.createArguments(item.item.getSalePageId(), -1, CategoryType.Shop, null);

        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnimation = R.anim.screen_enter;
        launcher.exitAnimation = R.anim.screen_exit;
        launcher.targetClass = SalePageActivity.class;
        launcher.arguments = args;
        launcher.launch(context);

        AnalyticsTracker.trackEvent(owner.getString(R.string.ga_category_info_module), owner.getString(R.string.ga_action_info_basket), owner.getString(R.string.ga_label_info_basket_product));
    }

    @Override
    public final void onError() {
        AnalyticsTracker.trackEvent(owner.getString(R.string.ga_category_info_module), owner.getString(R.string.ga_action_info_basket), owner.getString(R.string.ga_label_info_basket_error));
    }
}
