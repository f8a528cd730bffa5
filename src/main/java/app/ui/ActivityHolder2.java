package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Loads the logged-in member's VIP data for the splash screen.
 */
public final class ActivityHolder2 implements Runnable {
    public final WelcomePageActivity activity;

    public ActivityHolder2(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TorlaNixApiClient.getVipInfo(357, false).subscribe(new VipMemberSubscriber(this));
    }
}
