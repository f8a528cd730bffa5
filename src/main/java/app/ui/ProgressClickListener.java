package app.ui;

import android.view.View;

/**
 * Takes the taps on the progress cover, so that the page under it can't be used while it sends.
 */
final class ProgressClickListener implements View.OnClickListener {
    ProgressClickListener(PhoneVerificationFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
