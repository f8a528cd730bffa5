package app.ui;

import com.torlanix.data.model.salepage.SalePageData;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * Opens what an entry of the shop leads to: a sale page, a web page or a module's screen; and the
 * login screen (HomeActivity), which after the login opens the screen that asked for it.
 */
public class LoginNavigator {
    static final String TARGET_EXTRA = "com.torlanix.login.target";
    static final String TARGET_ARGS_EXTRA = "com.torlanix.login.targetArgs";
    private final Intent intent;

    private LoginNavigator(Intent intent) {
        this.intent = intent;
    }

    /** Opens the target of a layout entry: its sale page, or its url in the web page screen. */
    public static void navigate(Context context, int shopId, LayoutTemplateData data) {
        if (data != null && (data.TargetInfo == null || data.TargetInfo.TargetId == null)
                && data.LinkUrl != null && !data.LinkUrl.isEmpty()) {
            navigate(context, null, data.LinkUrl);
            return;
        }
        if (data == null || data.TargetInfo == null || data.TargetInfo.TargetId == null) {
            return;
        }
        if ("SalePage".equals(data.TargetInfo.TargetType)) {
            openSalePage(context, Integer.parseInt(data.TargetInfo.TargetId));
        } else if ("Url".equals(data.TargetInfo.TargetType)) {
            WebNavigator.openUrl((android.support.v4.app.FragmentActivity) context, data.TargetInfo.TargetId);
        }
    }

    /** Opens the SKU and quantity sheet (SalePriceView) of the sale page in the mode of the action. */
    public static void navigate(Context context, String action, SalePageData data) {
        context.startActivity(new Intent(context, SalePriceView.class).setAction(action)
                .putExtra("com.torlanix.product.extra.salePageData", data));
    }

    /** The screen of an info module of the given type. */
    public static LoginNavigator buildModuleLink(String type, int id, String title) {
        Bundle extras = new Bundle();
        extras.putString("com.torlanix.extra.infoModuleType", type);
        extras.putInt("com.torlanix.extra.infoModuleId", id);
        extras.putString("com.torlanix.extra.title", title);
        return new LoginNavigator(contentIntent("app.ui.InfoModuleFragment").putExtras(extras));
    }

    /** The login, then the target class (none: back to the caller) with the extras. */
    public static LoginNavigator create(String targetClassName, Bundle extras, boolean clearPage) {
        Intent intent = new Intent().setClassName(TorlaNixApplication.getInstance(), HomeActivity.class.getName())
                .putExtra(TARGET_EXTRA, targetClassName).putExtra(TARGET_ARGS_EXTRA, extras);
        if (clearPage) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return new LoginNavigator(intent);
    }

    /** The login, then the referee store list, its clerks shown when showWorker is set. */
    public static void navigate(Context context, boolean showWorker) {
        Bundle extras = new Bundle();
        extras.putBoolean("com.torlanix.isshow.worker", showWorker);
        create(ContentRedirectActivity.class.getName(), extras, false).navigate(context);
    }

    /** Opens the page that a link names: its URL in a web page. */
    public static void navigate(Context context, String linkType, String linkValue) {
        if (linkValue != null && !linkValue.isEmpty()) {
            WebNavigator.openUrl(context, linkValue);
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

    /** The e-coupon detail of that id, opened from the given screen. */
    static ActivityRequest navigate(int ecouponId, RedirectSource from) {
        ActivityRequest request = ActivityRequest.of(BaseFragment3.class);
        request.extras = BaseFragment3.newArguments(ecouponId, from);
        return request;
    }

    /** The member tiers' description. */
    static void openTierDetail(Context context, String description) {
        ActivityRequest request = ActivityRequest.of(DescriptionFragment.class);
        request.extras = new Bundle();
        request.extras.putString("DescText", description);
        request.extras.putString("DescType", DescriptionFragment.DescType.MemberLevelDesc.toString());
        request.start(context);
    }

    /** Opens the shopping cart. */
    public static void open(Context context) {
        openActivity(context, "app.ui.ShoppingCartActivity");
    }

    /** Opens an activity by its class name. */
    public static void openActivity(Context context, String activityClass) {
        start(context, new Intent().setClassName(context, activityClass));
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
