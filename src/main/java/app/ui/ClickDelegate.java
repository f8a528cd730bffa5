/*
 * Forwards every click to a static ClickTarget method with the stored owner; the clicked view is
 * not passed on.
 */
package app.ui;

import android.view.View;

final class ClickDelegate implements View.OnClickListener {
	private ClickTarget owner;

	ClickDelegate(ClickTarget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		ClickTarget.access$2300(this.owner);
	}
}
