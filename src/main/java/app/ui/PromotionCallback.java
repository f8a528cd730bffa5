package app.ui;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;

/**
 * Hands a page of promotions to its list, as a first page or as more.
 */
final class PromotionCallback {
    private final PromotionListFragment fragment;
    private final boolean isLoadMore;

    PromotionCallback(PromotionListFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    void onDiscount(PromotionDiscount discount) {
        PromotionListFragment.handlePromotionDiscount(fragment, discount, isLoadMore);
    }
}
