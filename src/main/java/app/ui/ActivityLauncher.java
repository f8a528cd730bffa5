package app.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens an activity, or a fragment in the content host: see ActivityLauncher2; its callers may
 * name the extras arguments and the animations enterAnimation and exitAnimation.
 */
public class ActivityLauncher extends ActivityLauncher2 {
    public Bundle arguments;
    public int enterAnimation;
    public int exitAnimation;

    @Override
    public void launch(Context context) {
        if (arguments != null) {
            extras = arguments;
        }
        if (enterAnimation != 0 || exitAnimation != 0) {
            enterAnim = enterAnimation;
            exitAnim = exitAnimation;
        }
        super.launch(context);
    }
}
