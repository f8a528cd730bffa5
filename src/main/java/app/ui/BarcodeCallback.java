package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Shows the member's barcode in the side menu's barcode dialog once it is drawn, or closes the
 * dialog when it cannot be.
 */
final class BarcodeCallback implements BarcodeGenerator.BarcodeCallback {
    private final SideBarFragment fragment;
    private final ImageView barcodeView;
    private final ProgressBar progressBar;
    private final Dialog dialog;

    BarcodeCallback(SideBarFragment fragment, ImageView barcodeView, ProgressBar progressBar, Dialog dialog) {
        this.fragment = fragment;
        this.barcodeView = barcodeView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Bitmap barcode, String barcodeOrientation, int barcodeFormat) {
        progressBar.setVisibility(View.GONE);
        barcodeView.setImageBitmap(barcode);
    }

    @Override
    public void onError() {
        dialog.dismiss();
    }
}
