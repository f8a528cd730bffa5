/*
 * Handles callbacks from the promotion list adapter for the fragment reached through
 * holder.fragment. A promotion click or a promoted sale-page click opens a detail activity that
 * slides in from the right. A category click scrolls the category list to that category and shows
 * the category dialog. A sale-page item click fetches the page and hands the result to
 * SalePageSubscriber, which either navigates or adds the item to the cart. A dialog request stops
 * the fragment's timer and shows a blocking dialog whose OK button is handled by
 * ActivityFinishClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.torlanix.data.model.promotion.v2.PromoteSalePageList;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;
import com.torlanix.retrofit.TorlaNixApiClient;

final class PromotionActionListener implements PromotionAdapter.ListCallback {
    final PromotionSalePageSubscriber holder;

    PromotionActionListener(PromotionSalePageSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public final void onPromotionClick(PromotionV2Data data) {
        FragmentActivity activity = holder.fragment.getActivity();
        Bundle args = new Bundle();
        // Bundle.putParcelable needs PromotionV2Data to be Parcelable; the object travels to
        // PromotionDetailActivity under this key.
        args.putParcelable("com.torlanix.promoteinfo.activity.data", data);

        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.enter_from_right;
        launcher.exitAnim = R.anim.exit_to_left;
        launcher.targetClass = PromotionDetailActivity.class;
        launcher.extras = args;
        launcher.launch(activity);
    }

    @Override
    public final void onCategoryClick(CategoryItem item) {
        CategoryAdapter promotionAdapterHolder = holder.fragment.categoryAdapter;

        final int categoryId = item.category.getCategory().getCategoryId();
        CategoryAdapter.CategoryHolder categoryHolder = promotionAdapterHolder.holder;
        // positionMapper turns the category id into an adapter position, and the list scrolls
        // there before the dialog opens.
        final int index = categoryHolder.positionMapper.findPosition(categoryId);
        categoryHolder.recyclerView.smoothScrollToPosition(index);

        holder.fragment.categoryAdapter.dialog.show();
    }
    @Override
    public final void onSalePageClick(PromoteSalePageItem item, int position) {
        // The loading indicator is shown before the request. SalePageSubscriber hides it on an
        // error or after adding the item to the cart.
        PromotionDetailFragment.showLoading(holder.fragment);
        // The clicked item is kept on the fragment so the subscriber can mark it selected once it
        // is in the cart.
        holder.fragment.selectedBasketItem = item;
        // The request's subscription joins the fragment's subscriptions. The row position goes to
        // the subscriber so that it can refresh that row only.
        holder.fragment.subscriptions.add(TorlaNixApiClient.getSalePage(item.salePages.getSalePageId()).subscribe(new SalePageSubscriber(this, position, item)));

    }

    @Override
    public final void onPromoteSalePageClick(PromoteSalePageList item) {
        // Both branches launch SalePageActivity in the same way. Only the category id differs: -1
        // in shopping-cart mode, and otherwise the fragment's current category id.
        if (holder.fragment.isShoppingCart) {
            FragmentActivity activity = holder.fragment.getActivity();
            Bundle args = SalePageActivity.createArguments(item.getSalePageId(), -1, CategoryType.Shop, null);
            ActivityLauncher launcher = new ActivityLauncher();
            launcher.enterAnim = R.anim.enter_from_right;
            launcher.exitAnim = R.anim.exit_to_left;
            launcher.targetClass = SalePageActivity.class;
            launcher.extras = args;
            launcher.launch(activity);
        } else {
            FragmentActivity activity = holder.fragment.getActivity();
            Bundle args = SalePageActivity.createArguments(item.getSalePageId(), holder.fragment.getCurrentCategoryId(), CategoryType.Shop, null);
            ActivityLauncher launcher = new ActivityLauncher();
            launcher.enterAnim = R.anim.enter_from_right;
            launcher.exitAnim = R.anim.exit_to_left;
            launcher.targetClass = SalePageActivity.class;
            launcher.extras = args;
            launcher.launch(activity);
        }
    }

    @Override
    public final void onDialogRequested() {
        // The timer is cancelled before the dialog appears. Because the dialog cannot be
        // cancelled, only the OK button dismisses it.
        holder.fragment.timer.cancel();
        new AlertDialog.Builder(holder.fragment.getActivity())
                .setTitle(holder.fragment.getString(R.string.my_product_dialog_title))
                .setCancelable(false)
                .setMessage(holder.fragment.getString(R.string.my_product_dialog_msg))
                .setPositiveButton(holder.fragment.getString(R.string.button_ok), new ActivityFinishClickListener(this))
                .show();
    }
}
