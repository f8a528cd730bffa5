package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Verification with the login session's token, followed by the registration page.
 */
final class TokenSource extends VerifyRequest {
    TokenSource(String token) {
        super(token, "Register");
    }

    /** The system's notification settings of this app. */
    static Intent buildIntent(Activity activity) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
    }
}
