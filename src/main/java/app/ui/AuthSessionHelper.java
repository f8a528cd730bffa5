package app.ui;

import android.content.Context;

/**
 * The member's login session: its cookies are kept in cookieStore.
 */
public final class AuthSessionHelper {
    private static AuthSessionHelper instance;
    public final LoginInfoStore cookieStore;

    private AuthSessionHelper(Context context) {
        this.cookieStore = new LoginInfoStore(context);
    }

    public static AuthSessionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthSessionHelper(context.getApplicationContext());
        }
        return instance;
    }
}
