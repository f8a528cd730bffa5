package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.torlanix.data.model.salepage.SalePage;

/**
 * Sends screen views and events to the shop's analytics; here they go to the log.
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static Context context;
    private static String campaign;
    private static String screenName;

    private AnalyticsTracker() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Starts a new launch's tracking: no campaign yet. */
    public static void resetTracking() {
        campaign = null;
    }

    /** The member's trackers, once the member's data is known. */
    public static void initTrackers(Context appContext) {
        init(appContext);
    }

    public static void trackWelcome(Activity activity) {
        trackEvent("App", "Welcome", activity.getClass().getSimpleName());
    }

    /** The campaign that the link which opened the app names, sent with the next events. */
    public static void trackCampaign(Uri uri) {
        campaign = uri.getQueryParameter("utm_campaign");
    }

    public static void trackEvent(String category, String action, String label) {
        Log.i(TAG, category + " / " + action + " / " + label + (campaign != null ? " (" + campaign + ")" : ""));
    }

    public static void trackEventWithoutLabel(String category, String action) {
        trackEvent(category, action, "");
    }

    /** The logged-in member, whom the next events are about. */
    public static void updateUser(Context appContext) {
        trackEvent("Member", "Login", String.valueOf(new MemberDataStore().getMemberCardId()));
    }

    public static void trackRegistration(Activity activity) {
        trackEvent("Member", "Register", "Phone");
    }

    public static void trackFacebookRegistration(Activity activity) {
        trackEvent("Member", "Register", "Facebook");
    }

    /** The screen that the next screen view reports. */
    public static void setScreenName2(String name) {
        screenName = name;
    }

    /** Reports a screen view with the given custom dimension. */
    public static void trackScreenDimension(String dimensionName) {
        Log.i(TAG, "Screen dimension: " + dimensionName);
    }

    public static void trackScreenView() {
        Log.i(TAG, "Screen: " + screenName + (campaign != null ? " (" + campaign + ")" : ""));
    }

    public static void trackPage(String pageName) {
        Log.i(TAG, "page " + pageName);
    }

    /** A product page seen, with the search that led to it, if any. */
    public static void trackSalePage(Activity activity, SalePage salePage, String searchText, boolean fromCache) {
        trackEvent("SalePage", String.valueOf(salePage.data.Id), searchText);
    }

    /** The cart as checkout sees it. */
    public static void trackCheckout(ShoppingCartV4 cart) {
        trackEvent("Checkout", "Cart", cart.getReturnCode());
    }

    /** The cart that goes to checkout. */
    public static void trackCart(Context context, ShoppingCartV4 cart) {
        trackEvent("Checkout", "Pay", String.valueOf(cart.getShoppingCartData().getSubTotalPayment()));
    }
}
