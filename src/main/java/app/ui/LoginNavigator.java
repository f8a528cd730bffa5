package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * Opens what an entry of the shop leads to: a sale page, a web page or a module's screen.
 */
public class LoginNavigator {
    private final Intent intent;

    private LoginNavigator(Intent intent) {
        this.intent = intent;
    }

    /** Opens the target of a layout entry: its sale page, or its url in the web page screen. */
    public static void navigate(Context context, int shopId, LayoutTemplateData data) {
        if (data == null || data.TargetInfo == null || data.TargetInfo.TargetId == null) {
            return;
        }
        if ("SalePage".equals(data.TargetInfo.TargetType)) {
            openSalePage(context, Integer.parseInt(data.TargetInfo.TargetId));
        } else if ("Url".equals(data.TargetInfo.TargetType)) {
            WebNavigator.openUrl((android.support.v4.app.FragmentActivity) context, data.TargetInfo.TargetId);
        }
    }

    /** The screen of an info module of the given type. */
    public static LoginNavigator buildModuleLink(String type, int id, String title) {
        Bundle extras = new Bundle();
        extras.putString("com.torlanix.extra.infoModuleType", type);
        extras.putInt("com.torlanix.extra.infoModuleId", id);
        extras.putString("com.torlanix.extra.title", title);
        return new LoginNavigator(contentIntent("app.ui.InfoModuleFragment").putExtras(extras));
    }

    /** Opens the login screen, which then opens the screen targetName. */
    public static LoginNavigator create(String targetName, Bundle extras, boolean clearTop) {
        Intent intent = contentIntent("app.ui.LoginFragment").putExtra("com.torlanix.extra.targetName", targetName);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return new LoginNavigator(intent);
    }

    public void launch(Activity activity) {
        start(activity, intent);
    }

    public void navigate(Context context) {
        start(context, intent);
    }

    /** Opens the product page of a sale page of the shop. */
    public static void openSalePage(Context context, int salePageId) {
        Intent intent = new Intent().setClassName(context, "app.ui.SalePageActivity");
        intent.putExtra("com.torlanix.product.extra.salePageId", salePageId);
        intent.putExtra("com.torlanix.product.extra.categoryId", -1);
        intent.putExtra("com.torlanix.product.extra.categoryType", CategoryType.Shop);
        start(context, intent);
    }

    /** Opens an activity by its class name. */
    public static void openActivity(Context context, String activityClass) {
        start(context, new Intent().setClassName(context, activityClass));
    }

    /** Opens a fragment screen by its class name in the content host. */
    public static void openFragment(Context context, String fragmentClass) {
        start(context, contentIntent(fragmentClass));
    }

    private static Intent contentIntent(String fragmentClass) {
        return new Intent(ContentHostActivity.ACTION).putExtra(ContentHostActivity.FRAGMENT_EXTRA, fragmentClass);
    }

    /** Starts the screen if it is in the app; a screen that is not yet is only logged. */
    private static void start(Context context, Intent intent) {
        String target = intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getStringExtra(ContentHostActivity.FRAGMENT_EXTRA);
        try {
            Class.forName(target);
        } catch (ClassNotFoundException e) {
            Log.w("LoginNavigator", "screen not in the app: " + target);
            return;
        }
        context.startActivity(intent.setPackage(context.getPackageName()));
    }
}
