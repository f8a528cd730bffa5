package app.ui;

import android.support.v4.app.Fragment;

/**
 * The registration page of a third-party member not yet in the shop, for the member's token.
 */
final class TokenFormatter {
    private TokenFormatter() {
    }

    static Fragment format(String token) {
        LoginSession.getInstance().accessToken = token;
        return VerifyFragment.newInstance("Register");
    }
}
