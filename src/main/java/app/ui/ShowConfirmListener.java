package app.ui;

import android.content.DialogInterface;

/**
 * Confirm of the verification page's question, which asks for the code again.
 */
final class ShowConfirmListener implements DialogInterface.OnClickListener {
    private final VerifyFragment fragment;
    private final VerifyPresenter presenter;

    ShowConfirmListener(VerifyFragment fragment, VerifyPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.submit(presenter.phone);
    }
}
