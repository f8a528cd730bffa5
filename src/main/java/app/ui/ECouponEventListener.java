package app.ui;

import android.content.Context;
import android.content.Intent;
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
        Bundle args = new Bundle();
        args.putInt("com.torlanix.product.extra.salePageId", item.item.getSalePageId());
        args.putInt("com.torlanix.product.extra.categoryId", -1);

        // The product page, by its name (it comes with the product page's issue).
        context.startActivity(new Intent().setClassName(context, "app.ui.SalePageActivity").putExtras(args));

        // Success and error events share the first two strings and differ only in the third.
        AnalyticsTracker.trackEvent(owner.getString(2131296682), owner.getString(2131296643), owner.getString(2131296719));
    }

    @Override
    public final void onError() {
        AnalyticsTracker.trackEvent(owner.getString(2131296682), owner.getString(2131296643), owner.getString(2131296718));
    }
}
