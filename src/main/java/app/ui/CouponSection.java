/*
 * A coupon entry for the side bar whose title, icon, target and bundle depend on its children.
 * When every child is a SubNavItem, or there are none, it uses the coupon icon and title and
 * navigates to CouponZoneFragment with a load-home flag. Otherwise it uses the promotion icon and
 * the other title, with a null target and bundle. getNextList returns the live child list, so
 * items added through it change that outcome.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class CouponSection implements SideBarItem {

	private String badge;
	private boolean expanded;
	private ArrayList<SideBarItem> nextList;

	public CouponSection() {
		nextList = new ArrayList<>();
		// The two children are added only when hasKeyG is true; otherwise the list starts empty
		// and the section counts as coupon-only.
		if (CustomHostConfig.hasKeyG()) {
			AppContext.getInstance();
			nextList.add(new SubNavItem("\u8f38\u5165\u6298\u50f9\u5238\u865f", R.drawable.ic_sidebar_coupon,
					ConfirmDialog.CouponCodeInput.class.getName(), new Bundle()));
			AppContext.getInstance();
			nextList.add(new SubNavItem("\u6298\u50f9\u5238\u5c08\u5340", R.drawable.ic_sidebar_coupon,
					CouponZoneFragment.class.getName(), new Bundle()));
		}
	}

	@Override
	public String getSideBarTitle() {
		if (hasOnlyCouponItems()) {
			AppContext.getInstance();
			return "\u6298\u50f9\u5238 / \u8f38\u5165\u5377\u865f";
		}
		AppContext.getInstance();
		return "\u6298\u50f9\u5238 / \u9650\u6642\u6298\u6263\u6d3b\u52d5";
	}

	/**
	 * @return whether every child item is a SubNavItem
	 */
	public boolean hasOnlyCouponItems() {
		// A null or empty list passes this loop and yields true.
		if (nextList != null) {
			for (int i = 0; i < nextList.size(); i++) {
				if (!(nextList.get(i) instanceof SubNavItem)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public List<SideBarItem> getNextList() {
		return nextList;
	}

	@Override
	public String getBadge() {
		return this.badge;
	}

	@Override
	public void setBadge(String badge) {
		this.badge = badge;
	}

	@Override
	public int getDrawable() {
		return hasOnlyCouponItems() ? R.drawable.ic_sidebar_coupon : R.drawable.ic_sidebar_promotion;
	}

	@Override
	public String getNavigateName() {
		return hasOnlyCouponItems() ? CouponZoneFragment.class.getName() : null;
	}

	@Override
	public Bundle getBundle() {
		Bundle loadhome = new Bundle();
		loadhome.putBoolean("com.torlanix.extra.loadHomeBtn", true);
		// The bundle is built on every call but returned only in the coupon-only case; otherwise
		// the caller gets null.
		return hasOnlyCouponItems() ? loadhome : null;
	}

	@Override
	public void setExpend(boolean isExpanded) {
		this.expanded = isExpanded;
	}

	@Override
	public boolean getExpend() {
		return this.expanded;
	}
}
