/*
 * Lists promotions sorted newest first for one card template. The first page loads on start only
 * while the list is empty, and each later page starts at the current item count.
 */
package app.ui;

import android.view.View;

public class NewestListFragment extends PromotionListFragment {
    @Override
    public void onStart() {
        super.onStart();

        // Skipping the load when items exist keeps a returning fragment from refetching or showing
        // the progress bar.
        if (this.adapter.getItemCount() == 0) {
            this.progressBar.setVisibility(View.VISIBLE);

            String sortType = ProductSortType.Newest.name();
            String cardTemplateIds2 = PromotionTypeDef2.CrmMemberTierTotalPrice.name();
            this.loadPromotions(sortType, 0, false, cardTemplateIds2);
        }
    }

    @Override
    public final void loadMore() {
        String sortType = ProductSortType.Newest.name();
        String cardTemplateIds2 = PromotionTypeDef2.CrmMemberTierTotalPrice.name();
        // Offset equals items already shown, e.g. 20 loaded means the next request starts at 20;
        // the flag is true here versus false on first load.
        this.loadPromotions(sortType, this.adapter.getItemCount(), true, cardTemplateIds2);
    }
}
