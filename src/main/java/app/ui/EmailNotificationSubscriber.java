package app.ui;

import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Reply to changed e-mail settings; a refusal reads the member's settings again.
 */
final class EmailNotificationSubscriber extends BaseSubscriber<UpdateEmailNotification> {
    private final LocationRefereeFragment fragment;

    EmailNotificationSubscriber(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UpdateEmailNotification result) {
        if (!"API0001".equals(result.ReturnCode)) {
            fragment.addSubscription(TorlaNixApiClient.getEmailNotificationSetting(357)
                    .subscribe(new PushProfileSubscriber(fragment)));
        }
    }
}
