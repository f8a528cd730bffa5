/*
 * Forwards a click on its view to the owning panel's action listener as the third action, and does
 * nothing while that listener is null.
 */
package app.ui;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener
{
    private ButtonPanel owner;
    
    ThirdActionClickListener(final ButtonPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        if(this.owner.actionListener != null) {
            this.owner.actionListener.onThirdAction();
        }
    }
}
