/*
 * Finishes the held activity when the dialog this listener is attached to is cancelled rather than
 * closed through a button.
 */
package app.ui;

import android.content.DialogInterface;

final class CancelFinishListener implements DialogInterface.OnCancelListener {
    private BaseActivity3 activity;

    CancelFinishListener(BaseActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
