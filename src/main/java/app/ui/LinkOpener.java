package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a phone number in the dialer.
 */
public class LinkOpener {
    private final String number;

    public LinkOpener(String number) {
        this.number = number;
    }

    public void open(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
