package app.ui;

/**
 * Records the choice of a free gift on the product page.
 */
final class GiftSelectCallback implements FreeGiftSection.OnFreeGiftSelectedListener {
    private final SalePageHeaderHolder holder;

    GiftSelectCallback(SalePageHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFreeGiftSelected(int giftSalepageId) {
        AnalyticsTracker.trackEvent("SalePage", "FreeGift", String.valueOf(giftSalepageId));
    }
}
