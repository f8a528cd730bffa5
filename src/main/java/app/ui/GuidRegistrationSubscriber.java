package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to registering the push token under the device's guid: once the server has it, the
 * token is kept as the registered one.
 */
public final class GuidRegistrationSubscriber extends BaseSubscriber<ReturnCode> {
    private final WelcomePageActivity activity;
    private final String token;

    public GuidRegistrationSubscriber(WelcomePageActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onNext(ReturnCode returnCode) {
        if (ApiReturnCode.API0001.toString().equals(returnCode.ReturnCode)) {
            new MemberDataStore().putString("com.torlanix.gcm.registered.token", token);
        }
    }
}
