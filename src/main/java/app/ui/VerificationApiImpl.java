/*
 * Maps VerificationApi onto two member register calls: submitCode goes to
 * createTorlaNixMemberRegister and sendCode to getTorlaNixMemberRegisterStatus, each with phone
 * and action passed unchanged.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class VerificationApiImpl implements VerificationApi {

    @Override
    public final Observable<LoginReturnCode> submitCode(String phone, int action) {
        return TorlaNixApiClient.createTorlaNixMemberRegister(phone, action);
    }

    @Override
    public final Observable<LoginReturnCode> sendCode(String phone, int action) {
        return TorlaNixApiClient.getTorlaNixMemberRegisterStatus(phone, action);
    }
}
