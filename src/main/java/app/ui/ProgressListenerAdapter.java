/*
 * Forwards each banner selection's action value to ProductPageFragment.selectBanner together with
 * the owning fragment.
 */
package app.ui;

final class ProgressListenerAdapter implements RadioBannerGroup.OnBannerSelectedListener {
    private ProductPageFragment owner;

    ProgressListenerAdapter(ProductPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerSelected(int action) {
        ProductPageFragment.selectBanner(owner, action);
    }
}
