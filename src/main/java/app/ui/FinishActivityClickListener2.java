/*
 * Dialog button listener that calls finish() on the owning callback's activity field. It ignores
 * which button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishActivityClickListener2 implements DialogInterface.OnClickListener {
    private FinishOnErrorCallback owner;

    FinishActivityClickListener2(FinishOnErrorCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
