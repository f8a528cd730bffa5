package app.ui;

import com.torlanix.data.model.promotion.PromotionDetail;

/** Adds a next page of the promotion's sale pages. */
final class ReachQtyPageSubscriber extends BaseSubscriber {
    private ReachQtyPromotionFragment fragment;

    ReachQtyPageSubscriber(ReachQtyPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        ReachQtyPromotionFragment.addTargetSalePages(fragment, (PromotionDetail) o);
        fragment.adapter.notifyDataSetChanged();
    }
}
