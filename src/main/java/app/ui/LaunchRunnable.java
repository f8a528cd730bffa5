package app.ui;

import android.content.Intent;

import com.torlanix.MainActivity;
import com.torlanix.WelcomePageActivity;

/**
 * Leaves the splash screen: opens the screen that the intent's redirect extra names, over the main
 * screen when the push message asked for a parent, else the main screen with the intent's link.
 */
public final class LaunchRunnable implements Runnable {
    private final WelcomePageActivity activity;

    public LaunchRunnable(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomePageActivity.setLaunchPending(activity, false);
        Intent main = new Intent(activity, MainActivity.class);
        if (WelcomePageActivity.hasDeepLinkExtra(activity)) {
            Intent target = new Intent(activity, WelcomePageActivity.getTargetClass(activity));
            target.putExtras(activity.getIntent().getExtras());
            if (WelcomePageActivity.hasGcmExtra(activity)) {
                activity.startActivities(new Intent[]{main, target});
            } else {
                activity.startActivity(target);
            }
        } else {
            main.setData(activity.getIntent().getData());
            activity.startActivity(main);
        }
        activity.finish();
    }
}
