/*
 * Handles a token update result: a ReturnCode matching API0001 saves the registration id and
 * starts a new TokenRegistrar for the owner fragment, while any other code or a null result is
 * only logged to crash reporting as a non-fatal exception.
 */
package app.ui;

import com.crashlytics.android.Crashlytics;
import com.torlanix.data.model.apiresponse.ReturnCode;

final class TokenUpdateObserver extends NetworkErrorSubscriber {
    private String regId;
    private ParentFragment owner;

    TokenUpdateObserver(ParentFragment owner, String regId) {
        super();
        this.owner = owner;
        this.regId = regId;
    }

    @Override
    public final void onNext(Object result) {
        ReturnCode code = (ReturnCode) result;
        // The enum constant's toString is compared with the returned code string.
        if (code != null && ApiReturnCode.API0001.toString().equals(code.ReturnCode)) {
            String token = this.regId;
            (new MemberDataStore()).putString("com.torlanix.gcm.token", token);
            // Logged as a non-fatal exception even on success, carrying the registration id.
            Crashlytics.logException(new Exception("onRequestFinished update, regId: " + token));
            (new TokenRegistrar(this.owner)).register();
        } else if (code != null) {
            Crashlytics.logException(new Exception("onRequestFinished update error, ReturnCode: " + code.ReturnCode + ", msg: " + code.Message));
        } else {
            Crashlytics.logException(new Exception("onRequestFinished register error, result is null"));
        }

    }
}
