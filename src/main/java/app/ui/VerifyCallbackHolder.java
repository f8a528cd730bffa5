package app.ui;

import android.content.DialogInterface;

/**
 * Confirm of the login screen's question: asks again with the presenter's phone.
 */
final class VerifyCallbackHolder implements DialogInterface.OnClickListener {
    private final ShopDataSource fragment;
    private final VerifyPresenter presenter;

    VerifyCallbackHolder(ShopDataSource fragment, VerifyPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.submit(presenter.phone);
    }
}
