package app.ui;

import android.content.DialogInterface;

final class DialogConfirmListener2 implements DialogInterface.OnClickListener {
    private DialogOwner callback;

    DialogConfirmListener2(DialogOwner callbackTarget) {
        this.callback = callbackTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button dismisses first, then the owner opens a fresh login screen.
        dialog.dismiss();
        ShopDataSource state = ShopDataSource.newInstance();
        this.callback.registerFragment(state);
    }
}
