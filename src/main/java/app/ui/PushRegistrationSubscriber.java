package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to registering the member's push token; a failure is reported by BaseSubscriber.
 */
public final class PushRegistrationSubscriber extends BaseSubscriber<ReturnCode> {
    private final WelcomePageActivity activity;

    public PushRegistrationSubscriber(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ReturnCode returnCode) {
    }
}
