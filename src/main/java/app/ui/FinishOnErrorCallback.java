/*
 * When the sale page is reported unavailable, builds an alert on the fragment with the
 * error_message_hidden text and an OK button. Pressing that button finishes through
 * FinishActivityClickListener2.
 */
package app.ui;

import android.support.v7.app.AlertDialog;

final class FinishOnErrorCallback implements AddToCartView.OnSalePageStatusListener {
    final SalePageDetailFragment activity;

    FinishOnErrorCallback(SalePageDetailFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnavailable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.error_message_hidden)
                .setPositiveButton(R.string.ok,
                new FinishActivityClickListener2(
                        FinishOnErrorCallback.this)).show();
    }
}
