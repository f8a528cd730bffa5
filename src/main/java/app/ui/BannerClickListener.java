/*
 * Handles a banner tap on the shop home holder. It logs an ad-click event, then, if a banner
 * adapter exists, stores the tapped item's template data in the shared banner state and rebinds
 * the adapter.
 */
package app.ui;

final class BannerClickListener implements BannerPagerAdapter.BannerItemClickListener {

	private ShopHomeViewHolder owner;
	BannerClickListener(ShopHomeViewHolder owner) { this.owner = owner; }

	@Override
	public final void onItemClick(int position) {
		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		AnalyticsTracker.trackEvent(
				"\u9996\u9801\u7248\u4f4d",
				"ad_click",
				"\u8f2a\u64ad\u770b\u677f");

		if (owner.bannerAdapter != null) {
			// Assumes the item at the tapped position is a LayoutTemplateItem.
			owner.bannerState.selectedTemplateData = ((LayoutTemplateItem) owner.items.get(position)).templateData;
			owner.bannerAdapter.bindBannerState(owner.bannerState);
		}
	}
}
