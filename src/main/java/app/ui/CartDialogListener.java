package app.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Both actions open the login flow for the item's id. They differ only in the analytics label sent
 * afterwards.
 */
final class CartDialogListener implements CartDialog.ItemActionListener {
    private PromotionListFragment fragment;

    CartDialogListener(PromotionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryAction(Item item) {
        // getActivity() returns null while the fragment is detached.
        FragmentActivity activity = this.fragment.getActivity();
        LoginNavigator.create(item.getId(), false).start(activity);

        AnalyticsTracker.trackEvent(fragment.getString(R.string.ga_event_category_cart),
                fragment.getString(R.string.ga_event_action_shopping_page),
                fragment.getString(R.string.ga_event_label_store));
    }

    @Override
    public final void onSecondaryAction(Item item) {
        FragmentActivity activity = this.fragment.getActivity();
        LoginNavigator.create(item.getId(), false).start(activity);

        AnalyticsTracker.trackEvent(fragment.getString(R.string.ga_event_category_cart),
                fragment.getString(R.string.ga_event_action_shopping_page),
                fragment.getString(R.string.ga_event_label_global));
    }
}
