package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

import rx.Observable;

/**
 * The requests of a phone verification: ask for the phone's state, and ask for a code.
 */
public interface VerificationApi {
    Observable<LoginReturnCode> submitCode(String phone, int action);

    Observable<LoginReturnCode> sendCode(String phone, int action);
}
