package app.ui;

import android.view.View;

import com.torlanix.data.model.promotion.PromotionDetail;

/** Fills the reach-quantity page: the promotion, its status in the cart, then its sale pages. */
final class ReachQtyShoppingCartSubscriber extends BaseSubscriber {
    private ReachQtyPromotionFragment fragment;

    ReachQtyShoppingCartSubscriber(ReachQtyPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        PromotionDetail detail = (PromotionDetail) o;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.displayItems.add(new PromotionItem(detail));
        fragment.displayItems.add(new ReachQtyPromotionItem(fragment.promotionId, fragment.shoppingCart2));
        ReachQtyPromotionFragment.addTargetSalePages(fragment, detail);
        fragment.adapter.items = fragment.displayItems;
        fragment.adapter.notifyDataSetChanged();
    }
}
