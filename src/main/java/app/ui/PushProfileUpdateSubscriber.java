package app.ui;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Reply to a push switch sent to the shop; a refusal reloads the kept profiles.
 */
final class PushProfileUpdateSubscriber extends BaseSubscriber<ReturnCode> {
    private final LocationRefereeFragment fragment;

    PushProfileUpdateSubscriber(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ReturnCode result) {
        if (!"API0001".equals(result.getReturnCode())) {
            fragment.addSubscription(TorlaNixApiClient.getAllAppPushProfile(new PreferenceStore().getString("com.torlanix.app.guid"))
                    .subscribe(new RefereeStatusSubscriber(fragment)));
        }
    }
}
