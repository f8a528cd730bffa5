package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Relays sale-page module events to the fragment: toggles the basket view, opens a sale page and
 * tracks analytics.
 */
final class ECouponEventListener implements InfoBasketView.Callback {

    private InfoModuleDetailFragment owner;

    ECouponEventListener(InfoModuleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onHide() {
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

        // All launcher fields are set before launch is called.
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnimation = 2131034148;
        launcher.exitAnimation = 2131034143;
        launcher.targetClass = SalePageActivity.class;
        launcher.arguments = args;
        launcher.launch(context);

        // Success and error events share the first two strings and differ only in the third.
        AnalyticsTracker.trackEvent(owner.getString(2131296682), owner.getString(2131296643), owner.getString(2131296719));
    }

    @Override
    public final void onError() {
        AnalyticsTracker.trackEvent(owner.getString(2131296682), owner.getString(2131296643), owner.getString(2131296718));
    }
}
