package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.event.GCMFailEvent;
import com.torlanix.event.GCMRegEvent;

/**
 * Hands the push token that the push service gave this device to the screen that registers it,
 * as a sticky GCMRegEvent, or a GCMFailEvent when the device has none yet.
 */
public class TokenRegistrar {
    private final WelcomePageActivity activity;

    public TokenRegistrar(WelcomePageActivity activity) {
        this.activity = activity;
    }

    public void register(int type) {
        String token = new MemberDataStore().getString("com.torlanix.gcm.token");
        if (token != null && !token.isEmpty()) {
            Analytics.getInstance().postSticky(new GCMRegEvent(token, type));
        } else {
            Analytics.getInstance().postSticky(new GCMFailEvent(type));
        }
    }
}
