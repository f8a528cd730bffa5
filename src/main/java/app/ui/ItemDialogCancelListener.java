/*
 * Runs when the item dialog is dismissed without pressing a button. It hides the loading view.
 * Only for request codes 10008, 10009 and 10016, it asks the adapter to rebind the row at
 * position; other codes leave the list untouched.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class ItemDialogCancelListener implements DialogInterface.OnCancelListener
{
    private ShoppingCartFragment fragment;
    private int requestApiCode;
    private int position;

    ItemDialogCancelListener(ShoppingCartFragment fragment, int requestApiCode, int position)
    {
        this.fragment = fragment;
        this.requestApiCode = requestApiCode;
        this.position = position;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        fragment.loadingView.setVisibility(View.GONE);
        switch (requestApiCode) {
            case 10008:
            case 10009:
            case 10016:
                fragment.cartAdapter.notifyItemChanged(position);
                break;
        }
    }
}
