package app.ui;

import android.content.DialogInterface;

/**
 * Location prompt's button that declines it: the list shows in the shop's order.
 */
final class LocationDeclineClickListener implements DialogInterface.OnClickListener {
    private final ContentRedirectActivity fragment;

    LocationDeclineClickListener(ContentRedirectActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentRedirectActivity.declineLocationPrompt(fragment, true);
        ContentRedirectActivity.showLocationDialog(fragment);
    }
}
