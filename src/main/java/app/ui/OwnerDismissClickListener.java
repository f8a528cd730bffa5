/*
 * Dialog button handler that clears the subscriptions held by the ShopDataSource's
 * nameTextPresenter, then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

final class OwnerDismissClickListener implements DialogInterface.OnClickListener {
    private ShopDataSource owner;

    OwnerDismissClickListener(ShopDataSource shopDataSource) {
        this.owner = shopDataSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.nameTextPresenter.subscriptions.clear();
        dialogInterface.dismiss();
    }
}
