package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in member's profile (keys com.login.member.*) and login cookies.
 */
public class LoginInfoStore {
    public final SharedPreferences preferences;

    public LoginInfoStore(Context context) {
        this.preferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }
}
