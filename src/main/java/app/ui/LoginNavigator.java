package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * Opens the login screen (HomeActivity), and after the login the screen that asked for it; also
 * opens the links of layout templates.
 */
public final class LoginNavigator {
    static final String TARGET_EXTRA = "com.torlanix.login.target";
    static final String TARGET_ARGS_EXTRA = "com.torlanix.login.targetArgs";
    private final String targetClassName;
    private final Bundle extras;
    private final boolean clearPage;

    private LoginNavigator(String targetClassName, Bundle extras, boolean clearPage) {
        this.targetClassName = targetClassName;
        this.extras = extras;
        this.clearPage = clearPage;
    }

    /** The login, then the target class (none: back to the caller) with the extras. */
    public static LoginNavigator create(String targetClassName, Bundle extras, boolean clearPage) {
        return new LoginNavigator(targetClassName, extras, clearPage);
    }

    public void navigate(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(TARGET_EXTRA, targetClassName);
        intent.putExtra(TARGET_ARGS_EXTRA, extras);
        if (clearPage) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    /** Opens the page that the template links to. */
    public static void navigate(Context context, int shopId, LayoutTemplateData template) {
        if (template.LinkUrl != null && !template.LinkUrl.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("com.torlanix.extra.url", template.LinkUrl);
            ActivityRequest request = ActivityRequest.of(WebPageFragment.class);
            request.extras = bundle;
            request.start(context);
        }
    }

    /** Opens the page that a link names: its URL in a web page. */
    public static void navigate(Context context, String linkType, String linkValue) {
        if (linkValue != null && !linkValue.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("com.torlanix.extra.url", linkValue);
            ActivityRequest request = ActivityRequest.of(WebPageFragment.class);
            request.extras = bundle;
            request.start(context);
        }
    }

    /** After the login: opens the screen that the login was asked for, if any. */
    static void openTarget(Activity activity) {
        String target = activity.getIntent().getStringExtra(TARGET_EXTRA);
        if (target != null) {
            try {
                ActivityRequest request = ActivityRequest.of(Class.forName(target));
                request.extras = activity.getIntent().getBundleExtra(TARGET_ARGS_EXTRA);
                request.start(activity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
