/*
 * Marks the system window insets as consumed on the view it listens to and returns that copy, so
 * they are not passed on as system window insets.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

final class InsetsConsumeListener implements View.OnApplyWindowInsetsListener {
	private BaseActivity3 activity;

	InsetsConsumeListener(BaseActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		return insets.consumeSystemWindowInsets();
	}
}
