/*
 * Records an analytics event, built from shop, shop home and contact-store strings, each time the
 * tab strip reports a custom tab click.
 */
package app.ui;

import android.view.View;

final class ContactClickListener implements View.OnClickListener {

    private ShopHomeFragment fragment;

    ContactClickListener(ShopHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.analytic_category_shop), this.fragment.getString(R.string.analytic_label_shophome), this.fragment.getString(R.string.analytic_action_contact_store));
    }
}
