package app.ui;

import android.content.DialogInterface;

final class DialogConfirmListener2 implements DialogInterface.OnClickListener {
    private DialogOwner callback;

    DialogConfirmListener2(DialogOwner callbackTarget) {
        this.callback = callbackTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button dismisses first, then passes a fresh AppState to the owner.
        dialog.dismiss();
        AppState state = AppState.newInstance();
        this.callback.onConfirm(state);
    }
}
