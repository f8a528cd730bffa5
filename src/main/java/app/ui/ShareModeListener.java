package app.ui;

import android.content.DialogInterface;

/**
 * OK of the login screen's message: closes it.
 */
final class ShareModeListener implements DialogInterface.OnClickListener {
    private final ShopDataSource fragment;

    ShareModeListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
