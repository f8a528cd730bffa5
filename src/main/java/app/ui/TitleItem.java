/*
 * A plain heading row that stores only its title. It returns null or defaults for icon, children,
 * badge, target and bundle, so it never navigates or expands; setBadge and setExpend discard their
 * values.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public final class TitleItem implements SideBarItem {
	private String title;
	/**
	 * Title item while could not navigate.
	 *
	 * @param title title
	 */
	public TitleItem (String title) {
		this.title = title;
	}

	@Override
	public String getSideBarTitle() {
		return this.title;
	}

	@Override
	public List<SideBarItem> getNextList() {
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
		return null;
	}

	@Override
	public Bundle getBundle() {
		return null;
	}

	@Override
	public void setExpend(boolean isExpanded) {

	}

	@Override
	public boolean getExpend() {
		return false;
	}
}
