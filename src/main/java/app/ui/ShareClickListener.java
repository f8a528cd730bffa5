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
            ShareContent2.SalePageShareContent content = new ShareContent2.SalePageShareContent(activity.salePage2);
            ShareHelper.shareFacebookLink(activity, content.getShareText(), null,
                    ShareLinkBuilder.buildUrl("SalePage", content.page.data.Id), content.getImageUrl());
            SalePageActivity.markSharedToFacebook(activity, true);
            activity.bottomButton.setIsShare(activity.isShareToFacebook);
        }
    }
}
