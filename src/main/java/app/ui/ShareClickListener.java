package app.ui;

import android.view.View;

/**
 * The product page's Facebook button: shares the page's link there; a share-to-buy page can then
 * be bought.
 */
final class ShareClickListener implements View.OnClickListener {
    private final SalePageActivity activity;

    ShareClickListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.salePage2 != null) {
            // bindSalePage sets salePageHolder together with salePage2, over the same page.
            activity.salePageHolder.shareSalePage(activity);
            SalePageActivity.markSharedToFacebook(activity, true);
            activity.bottomButton.setIsShare(activity.isShareToFacebook);
        }
    }
}
