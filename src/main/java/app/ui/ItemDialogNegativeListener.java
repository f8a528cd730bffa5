/*
 * Handles the item dialog's negative button the same way the cancel listener handles a dismissal.
 * It hides the loading view and, only for request codes 10008, 10009 and 10016, asks the adapter
 * to rebind the row at position.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class ItemDialogNegativeListener implements DialogInterface.OnClickListener
{
    private ShoppingCartFragment fragment;
    private int requestApiCode;
    private int position;

    ItemDialogNegativeListener(ShoppingCartFragment fragment, int requestApiCode, int position)
    {
        this.fragment = fragment;
        this.requestApiCode = requestApiCode;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        fragment.loadingView.setVisibility(View.GONE);
        switch (requestApiCode) {
            case 10008:
            case 10009:
            case 10016:
                fragment.cartAdapter.notifyItemChanged(position);
        }
    }
}
