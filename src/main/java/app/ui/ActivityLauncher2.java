package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen: with an action such as com.torlanix.CONTENT_REDIRECT, the fragment targetClass
 * in the activity that hosts that action (ContentHostActivity); without one, the activity
 * targetClass. The extras go with it, and the animations play when the context is an activity.
 */
public class ActivityLauncher2 {
    public Class<?> targetClass;
    public String action;
    public int enterAnim;
    public int exitAnim;
    public Bundle extras;
    public int flags;

    public void launch(Context context) {
        Intent intent;
        if (action != null) {
            intent = new Intent(action).setPackage(context.getPackageName())
                    .putExtra(ContentHostActivity.FRAGMENT_EXTRA, targetClass.getName());
        } else {
            intent = new Intent(context, targetClass);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        context.startActivity(intent);
        if (context instanceof Activity && (enterAnim != 0 || exitAnim != 0)) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
