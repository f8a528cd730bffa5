/*
 * Dialog button handler that closes the dialog, then submits the phone input text, normalized by
 * DialogPresenter, through the owner's name text presenter.
 */
package app.ui;

import android.content.DialogInterface;

final class SubmitTextClickListener implements DialogInterface.OnClickListener {
    private ShopDataSource owner;

    SubmitTextClickListener(ShopDataSource shopDataSource) {
        this.owner = shopDataSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ShopDataSource shopDataSource = this.owner;
        shopDataSource.nameTextPresenter.submit(DialogPresenter.normalize(shopDataSource.phoneInputView.editText.getText().toString()));
    }
}
