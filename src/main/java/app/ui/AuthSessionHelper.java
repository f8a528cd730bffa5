package app.ui;

import android.content.Context;

/**
 * The member's login session: its cookies are kept in cookieStore, the app's preferences.
 */
public final class AuthSessionHelper {
    public final LoginInfoStore cookieStore;

    private AuthSessionHelper(Context context) {
        this.cookieStore = new LoginInfoStore(context);
    }

    public static AuthSessionHelper getInstance(Context context) {
        return new AuthSessionHelper(context.getApplicationContext());
    }
}
