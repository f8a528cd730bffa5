package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Puts a generated barcode into the coupon dialog. On failure, it closes the dialog and shows an
 * error toast.
 */
final class BarcodeCallback implements BarcodeGenerator.BarcodeCallback {

    private SideBarFragment fragment;

    private ImageView imageView;
    private ProgressBar progressBar;

    private Dialog dialog;

    BarcodeCallback(SideBarFragment fragment, ImageView imageView,
                        ProgressBar progressBar, Dialog dialog) {

        this.fragment = fragment;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Bitmap bitmap, String couponCode, int couponType) {

        // Both views must be non-null to update either one. Otherwise the bitmap is dropped and
        // the progress bar stays as it is.
        if (imageView != null && progressBar != null) {

            imageView.setImageBitmap(bitmap);

            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError() {

        // The dialog may be null. It is dismissed before the toast appears.
        if (dialog != null) {
            dialog.dismiss();
        }

        fragment.getContext();
        Toast.makeText(fragment.getContext(), "會員條碼錯誤", Toast.LENGTH_LONG).show();
    }
}
