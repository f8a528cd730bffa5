package app.ui;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Puts the generated barcode on the member card; without one the card shows no barcode.
 */
final class MemberCardBarcodeCallback implements BarcodeGenerator.BarcodeCallback {
    private final MemberCardView cardView;

    MemberCardBarcodeCallback(MemberCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onSuccess(Bitmap barcode, String barcodeOrientation, int barcodeFormat) {
        cardView.barcodeView.setImageBitmap(barcode);
    }

    @Override
    public void onError() {
        cardView.barcodeView.setVisibility(View.GONE);
    }
}
