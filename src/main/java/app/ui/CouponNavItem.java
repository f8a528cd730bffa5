/*
 * A NavItem that always gets the promotion icon, whatever drawable is passed in.
 */
package app.ui;

import android.os.Bundle;

public final class CouponNavItem extends NavItem {
	public CouponNavItem(String title, int drawable, String navigateName, Bundle bundle) {
		super(title, R.drawable.ic_sidebar_promotion, navigateName, bundle);
	}
}
