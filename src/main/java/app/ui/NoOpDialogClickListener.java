/*
 * A dialog button listener whose onClick ignores both the dialog and the button index and takes no
 * action.
 */
package app.ui;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    private TraceFragment fragment;
    
    NoOpDialogClickListener(final TraceFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
