/*
 * Item binder registered for ranking items. Its bind call opens SalePageActivity for the item's
 * sale page with an explicit Intent started from the owning fragment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

final class RankingItemClickListener implements ItemBinder<SaleRankingItem> {

    private SaleRankingFragment owner;

    RankingItemClickListener(SaleRankingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(SaleRankingItem item, int position) {
        Intent intent = new Intent().setClassName(this.owner.getActivity(), SalePageActivity.class.getName());
        Bundle bundle = new Bundle();

        // The ranking's sale-page id is cast to int because the extra is stored with putInt.
        bundle.putInt("com.torlanix.product.extra.salePageId", (int)item.data.HotSaleRanking_SalePageId);
        // Category id -1 with type Shop matches what PromotionActionListener sends when the
        // fragment is in shopping-cart mode.
        bundle.putInt("com.torlanix.product.extra.categoryId", -1);
        bundle.putSerializable("com.torlanix.product.extra.categoryType", CategoryType.Shop);

        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
