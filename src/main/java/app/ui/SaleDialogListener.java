package app.ui;

import android.content.DialogInterface;

/**
 * OK on the "sale closed" dialog leaves the product page.
 */
final class SaleDialogListener implements DialogInterface.OnClickListener {
    private final SalePageActivity activity;

    SaleDialogListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
