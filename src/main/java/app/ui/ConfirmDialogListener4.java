/*
 * Dialog button handler that closes the dialog first and then asks the presenter to register a new
 * ShopDataSource fragment.
 */
package app.ui;

import android.content.DialogInterface;

final class ConfirmDialogListener4 implements DialogInterface.OnClickListener
{
    private DialogPresenter presenter;

    ConfirmDialogListener4(DialogPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        dialog.dismiss();
        presenter.registerFragment(ShopDataSource.newInstance());
    }
}
