/*
 * A fixed, non-expandable entry that takes the shop title from string resources and has no icon,
 * children or badge. It navigates to ContentRedirectActivity with an empty bundle; setBadge and
 * setExpend discard their arguments.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public final class ShopInfoItem implements SideBarItem {
	@Override
	public String getSideBarTitle() {
		return TorlaNixApplication.getInstance().getString(R.string.sidebar_shop);
	}

	@Override
	public List<? extends SideBarItem> getNextList() {
		return null;
	}

	@Override
	public String getBadge() {
		return null;
	}

	@Override
	public void setBadge(String badge) {

	}

	@Override
	public int getDrawable() {
		return 0;
	}

	@Override
	public String getNavigateName() {
		return ContentRedirectActivity.class.getName();
	}

	@Override
	public Bundle getBundle() {
		return new Bundle();
	}

	@Override
	public void setExpend(boolean isExpanded) {

	}

	@Override
	public boolean getExpend() {
		return false;
	}
}
