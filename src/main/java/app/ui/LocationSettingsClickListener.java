package app.ui;

import android.content.DialogInterface;

/**
 * Location prompt's button that opens the device's location settings.
 */
final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    private final ContentRedirectActivity fragment;

    LocationSettingsClickListener(ContentRedirectActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentRedirectActivity.openLocationSettings(fragment);
    }
}
