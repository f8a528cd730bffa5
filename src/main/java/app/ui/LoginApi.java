/*
 * Sends a verify-code confirmation for a Facebook member login. It uses the current user session's
 * token when a session exists and null otherwise.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class LoginApi implements LoginService {
    private final static byte[] keyBytes = {(byte) 0x22, (byte) 0xCD, (byte) 0xF5, (byte) 0xF8,
            (byte) 0xFD, (byte) 0x04, (byte) 0x09, (byte) 0xF6, (byte) 0x09};
    private static int counter = 0;

    @Override
    public Observable<LoginReturnCode> login(String phone, String type, String code) {
        LoginSession loginSession = LoginSession.getInstance();
        String accessToken = (loginSession.userSession != null) ? loginSession.userSession.getToken() : null;
        int key = 357;
        byte[] offsets = keyBytes;
        // Decode the obfuscated request value from the offset table
        int index = 3;
        int current = 50;
        int position = 0;
        byte[] chars = new byte[6];
        // Builds a six-byte value. The first byte is fixed, and each later byte is the previous
        // one plus the next table entry minus one, reading from index 4. The request is returned
        // right after the sixth byte is stored.
        while (true) {
            chars[position] = (byte) current;
            if (position == 5) {
                // String(byte[], int) with a high byte of 0 makes each char the byte's unsigned
                // value; intern returns the canonical instance.
                return TorlaNixApiClient.confirmFacebookMemberVerifyCode(phone, key, code, accessToken, "AndroidApp", "Mobile",
                        new String(chars, 0).intern());
            }
            position++;
            index++;
            current = offsets[index] + current - 1;
        }
    }
}
