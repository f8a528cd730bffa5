/*
 * Handles a tap on a sale page in the search results: it logs an analytics event, then opens
 * SalePageActivity for that page with enter and exit animations.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torlanix.category.newcategory.SalePageCategoryAdapter;
import com.torlanix.data.model.salepage.SalePageShort;

final class SalePageCategoryClickListener implements SalePageCategoryAdapter.OnItemBindListener {
    private ProductPageFragment fragment;

    SalePageCategoryClickListener(ProductPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSalePageClick(SalePageShort salePageShort, int position) {
        // Positions 0 to 3 count as top results: position 3 logs the top action and label, while
        // position 4 and beyond log the other action and label.
        if (position < 4) {
            AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_category_search_result), this.fragment.getString(R.string.ga_action_search_result_top), this.fragment.getString(R.string.ga_label_search_result_top));
        } else {
            AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_category_search_result), this.fragment.getString(R.string.ga_action_search_result_other), this.fragment.getString(R.string.ga_label_search_result_other));
        }

        FragmentActivity activity = this.fragment.getActivity();
        int HOTSALE_INDEX = -1;
        // The search keyword is read from this fragment's arguments and passed on with the page
        // id, a hot-sale index of -1 and the Shop category type.
        Bundle newBundle = SalePageActivity.createArguments(salePageShort.SalePageId, HOTSALE_INDEX, CategoryType.Shop, fragment.getArguments().getString("com.torlanix.extra.keyword"));
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.screen_enter;
        launcher.exitAnim = R.anim.screen_exit;
        launcher.targetClass = SalePageActivity.class;
        launcher.arguments = newBundle;
        launcher.launch(activity);
    }
}
