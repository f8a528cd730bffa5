/*
 * Handles cart item actions for a PromotionListFragment: both a click and a remove open the item's
 * promotion page through PromotionPageLauncher and log a cart analytics event, differing only in
 * the event label (store versus global).
 */
package app.ui;

import android.support.v4.app.FragmentActivity;

final class CartDialogListener implements CartItemAdapter.OnItemActionListener {
    private PromotionListFragment fragment;

    CartDialogListener(PromotionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CartItem item) {
        // Assumes the fragment is attached, so getActivity returns the activity the launcher
        // starts from.
        FragmentActivity activity = this.fragment.getActivity();
        PromotionPageLauncher.create(item.getId(), false).start(activity);

        AnalyticsTracker.trackEvent(fragment.getString(R.string.ga_event_category_cart),
                fragment.getString(R.string.ga_event_action_shopping_page),
                fragment.getString(R.string.ga_event_label_store));
    }

    @Override
    public final void onItemRemove(CartItem item) {
        FragmentActivity activity = this.fragment.getActivity();
        PromotionPageLauncher.create(item.getId(), false).start(activity);

        AnalyticsTracker.trackEvent(fragment.getString(R.string.ga_event_category_cart),
                fragment.getString(R.string.ga_event_action_shopping_page),
                fragment.getString(R.string.ga_event_label_global));
    }
}
