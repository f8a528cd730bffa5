package app.ui;

import android.content.Context;

import com.torlanix.login.models.NewLoginEvent;

/**
 * Tells the app's screens that a member has logged in.
 */
final class LoginNotifier {
    private LoginNotifier() {
    }

    static void notifyLogin(Context context) {
        Analytics.getInstance().postSticky(new NewLoginEvent());
    }
}
