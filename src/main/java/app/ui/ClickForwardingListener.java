/*
 * Sends every click on its view to SettingsFragment.handleClick with the fragment given at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

final class ClickForwardingListener implements View.OnClickListener {
    private SettingsFragment target;

    ClickForwardingListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.handleClick(this.target);
    }
}
