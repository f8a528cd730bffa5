/*
 * Implements LoginApi by forwarding the account and password to the member phone verification
 * confirm call, with a fixed numeric argument between them.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class LoginApiImpl implements LoginApi {

    @Override
    public final Observable<LoginReturnCode> login(String account, String pass, String verificationType) {
        return TorlaNixApiClient.confirmTorlaNixMemberPhoneDialVerify(
                account,
                357,
                pass
        );
    }
}
