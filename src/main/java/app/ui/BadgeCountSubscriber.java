/*
 * Writes a fetched trace sale page count as the badge text of the side bar's first TraceItem, then
 * redraws the list; with no TraceItem nothing changes.
 */
package app.ui;

final class BadgeCountSubscriber extends BaseSubscriber {
	private SideBarFragment fragment;

	BadgeCountSubscriber(SideBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onNext(Object object) {
		// A null or non-Integer value fails at this cast.
		final int count = (Integer) object;

		SideBarList model = this.fragment.sideBarModel;
		int shopBadgeIndex = -1;
		for (int i = 0; i < model.items.size(); i++) {
			if (model.items.get(i) instanceof TraceItem) {
				shopBadgeIndex = i;
				break;
			}
		}
		if (shopBadgeIndex >= 0) {
			this.fragment.items.get(shopBadgeIndex).setBadge(String.valueOf(count));
			this.fragment.sideBarAdapter.notifyDataSetChanged();
		}
	}
}
