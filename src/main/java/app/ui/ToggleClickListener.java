/*
 * On a tap, toggles the holder's toggle view and then tells the holder it was toggled.
 */
package app.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    private ToggleableHolder owner;

    ToggleClickListener(ToggleableHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.toggleView.toggle();
        // The notification comes after toggle, so the holder sees the new state.
        ToggleableHolder.onToggled(owner);
    }
}
