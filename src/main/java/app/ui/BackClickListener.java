/*
 * Click handler for the sale-price overlay: it clears the overlay background, then runs the
 * activity's animated back handling.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private SalePriceView activity;
	BackClickListener(SalePriceView activity) { this.activity = activity; }

	@Override
	public final void onClick( View view ) {
		activity.overlayView.setBackgroundColor(Color.TRANSPARENT);
		activity.onBackPressed();
	}
}
