package app.ui;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;
import com.torlanix.WelcomePageActivity;

/**
 * Takes the deferred app link that the install came with, if any, into the splash screen's
 * intent, then lets the splash go on.
 */
public final class DeferredAppLinkHandler implements AppLinkData.CompletionHandler {
    private final WelcomePageActivity activity;

    public DeferredAppLinkHandler(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeferredAppLinkDataFetched(final AppLinkData appLinkData) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri target = appLinkData != null ? appLinkData.getTargetUri() : null;
                if (target != null) {
                    activity.getIntent().setData(target);
                }
                WelcomePageActivity.markAppLinkChecked(activity, true);
                WelcomePageActivity.markLinkReady(activity, true);
                WelcomePageActivity.navigateIfReady(activity);
            }
        });
    }
}
