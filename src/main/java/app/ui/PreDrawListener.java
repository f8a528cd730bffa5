/*
 * One-shot pre-draw hook: before the panel's container next draws, it unregisters itself, asks the
 * panel to update its layout, and then lets the draw proceed.
 */
package app.ui;

import android.view.ViewTreeObserver;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    private ButtonPanel owner;
    
    PreDrawListener(final ButtonPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onPreDraw() {
        // Removing the listener first means updateLayout runs once instead of on every later
        // frame.
        this.owner.container.getViewTreeObserver().removeOnPreDrawListener(this);
        this.owner.updateLayout();
        return true;
    }
}
