/*
 * Translates cart list events into ShoppingCartFragment actions, logging an analytics event for
 * most of them. Quantity changes put the fragment into its loading state before asking it to
 * decrease or increase. Delete requests go through the fragment's confirmDeleteItem with a type
 * code and a list position. Detail and redirect events start new screens from the fragment's
 * activity with a slide-in and hold animation pair, and the handler keeps no state beyond the
 * fragment it was built with.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

public final class CartEventHandler implements CartAdapter.CartEventListener {
    private ShoppingCartFragment fragment;

    CartEventHandler(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRemove(SalePageData item) {
        // setLoading runs before the quantity call, so the loading state is already shown when the
        // change starts.
        this.fragment.setLoading();

        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_event_category_cart),
                this.fragment.getString(R.string.ga_event_action_single_item),
                this.fragment.getString(R.string.ga_event_label_seriesremovetocart));
        this.fragment.decreaseQuantity(item);
    }

    @Override
    public final void onItemUpdate(SalePageData item) {
        this.fragment.setLoading();

        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_event_category_cart),
                this.fragment.getString(R.string.ga_event_action_single_item),
                this.fragment.getString(R.string.ga_event_label_seriesremovetocart));
        this.fragment.increaseQuantity(item);
    }

    @Override
    public final void onItemSelected(SalePageData item) {
        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_event_category_cart),
                this.fragment.getString(R.string.ga_event_action_single_item),
                this.fragment.getString(R.string.ga_event_label_seriesmovetofavorite));

        // Passes -1 as the position, whereas onItemTypeClick passes the holder's real adapter
        // position.
        this.fragment.confirmDeleteItem(item, item.getItemType(), -1);
    }

    @Override
    public final void onPromotionTapped(int promotionId, String promotionType) {
        this.fragment.getContext();
        this.fragment.getContext();
        this.fragment.getContext();
        // Category, action and label are fixed literals here rather than resource strings as in
        // the other events.
        AnalyticsTracker.trackEvent("\u8cfc\u7269\u8eca", "btn_press",
                "\u5546\u54c1\u5c0d\u61c9\u6d3b\u52d5\u6587\u5b57\u63d0\u793a");

        this.fragment.openPromotion(promotionId, promotionType);
    }

    @Override
    public final void onPromotionChecked(int promotionId, String promotionType, boolean isChecked) {
        // Only the analytics label depends on isChecked; both cases then open the same promotion.
        if (isChecked) {
            this.fragment.getContext();
            this.fragment.getContext();
            this.fragment.getContext();
            AnalyticsTracker.trackEvent("\u8cfc\u7269\u8eca", "btn_press",
                    "\u5df2\u7b26\u5408\u6298\u6263\u6d3b\u52d5\u9ede\u64ca");
        } else {
            this.fragment.getContext();
            this.fragment.getContext();
            this.fragment.getContext();
            AnalyticsTracker.trackEvent("\u8cfc\u7269\u8eca", "btn_press",
                    "\u672a\u7b26\u5408\u6298\u6263\u6d3b\u52d5\u9ede\u64ca");
        }

        this.fragment.openPromotion(promotionId, promotionType);
    }

    @Override
    public final void onItemDetailOpen(SalePageData item) {
        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_event_category_cart),
                this.fragment.getString(R.string.ga_event_action_single_item),
                this.fragment.getString(R.string.ga_event_label_seriesphoto));

        FragmentActivity activity = this.fragment.getActivity();
        // The extras bundle carries the item's sale page id with the Shop category and is built
        // before the launcher that starts SalePageActivity.
        Bundle args = SalePageActivity.createArguments(item.getSalePageId(), -1, CategoryType.Shop, null);
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.slide_in_right;
        launcher.exitAnim = R.anim.hold;
        launcher.targetClass = SalePageActivity.class;
        launcher.extras = args;
        launcher.launch(activity);
    }

    @Override
    public final void onRedirect() {
        FragmentActivity activity = this.fragment.getActivity();
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = WebPageFragment.class;
        // This launcher sets an action string and no extras, unlike the one in onItemDetailOpen.
        launcher.action = "com.torlanix.CONTENT_REDIRECT";
        launcher.enterAnim = R.anim.slide_in_right;
        launcher.exitAnim = R.anim.hold;
        launcher.launch(activity);
    }

    @Override
    public final void onError() {
        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.ga_event_category_cart),
                this.fragment.getString(R.string.ga_event_action_single_item),
                this.fragment.getString(R.string.ga_event_label_seriesfailtoget));
    }

    @Override
    public final void onItemTypeClick(RecyclerView.ViewHolder viewHolder) {
        // The position is read at click time and the same value goes to both getItem and
        // confirmDeleteItem; sections of any other type fall through with no tracking and no
        // dialog.
        int position = viewHolder.getAdapterPosition();
        CartSection item = this.fragment.cartAdapter.getItem(position);

        if (item instanceof SalePageItem2) {
            this.fragment.trackCartAction();
            // Each section type gets its own fixed code, 10008, 10009 or 10016, passed unchanged
            // to confirmDeleteItem.
            this.fragment.confirmDeleteItem((SalePageItem2) item, 10008, position);
        } else if (item instanceof CartSalePageItem) {
            this.fragment.trackCartAction();
            this.fragment.confirmDeleteItem(((CartSalePageItem) item), 10009, position);
        } else if (item instanceof UnmappingItem) {
            this.fragment.trackCartAction();
            this.fragment.confirmDeleteItem(((UnmappingItem) item), 10016, position);
        }
    }
}
