/*
 * Opens the sale page screen when an item of the category adapter is clicked, using the owning
 * fragment's activity to start it.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torlanix.category.newcategory.SalePageCategoryAdapter;
import com.torlanix.data.model.salepage.SalePageShort;

final class CategoryItemBindListener implements SalePageCategoryAdapter.OnItemBindListener {
    private CategoryFragment fragment;

    CategoryItemBindListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSalePageClick(SalePageShort salePage, int position) {
        FragmentActivity activity = fragment.getActivity();

        // Only the clicked sale page's id is passed into the arguments; the position argument is
        // not used.
        Bundle bundle = SalePageActivity.createArguments(salePage.SalePageId, -1, CategoryType.Shop, null);

        // All launcher fields are set before launch, which starts SalePageActivity with fade-in
        // and fade-out transitions.
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.fade_in;
        launcher.exitAnim = R.anim.fade_out;
        launcher.targetClass = SalePageActivity.class;
        launcher.arguments = bundle;
        launcher.launch(activity);
    }
}
