/*
 * Sends commerce, registration, search and screen events to Facebook, AppsFlyer and Google
 * Analytics through static methods. Cart-based events flatten the cart into parallel lists of ids,
 * category ids, titles, quantities and prices. Each list is built by walking every group and sale
 * page in the same order, so index i in each list describes the same sale page. Google Analytics
 * hits go to every Tracker in the shared GaTrackerRegistry.trackers map, which initTrackers
 * rebuilds, so initTrackers has to run before the other GA methods can send anything. Most
 * AppsFlyer calls run only when ConfigKeys.hasKeyM() holds.
 */
package app.ui;

import static app.ui.GaTrackerRegistry.trackers;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import app.ui.GaTrackerRegistry.TrackerType;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageData;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracking helper for Google Analytics, Facebook and AppsFlyer events.
 */
public final class DialogHelper2 {
    /**
     * Resource id of the currency label. Every method that reports a currency looks up its string
     * through the application resources at call time.
     */
    private static int currencyStringId = R.string.tw_currency;

    /**
     * Returns the fixed value 1; getCodeTwo and getCodeFour likewise return 2 and 4.
     */
    public static int getCodeOne() {
        return 1;
    }

    public static int getCodeTwo() {
        return 2;
    }

    public static int getCodeFour() {
        return 4;
    }

    /**
     * Reports a completed order. Facebook gets the quoted id array and the comma-joined
     * "(id)title" names. AppsFlyer gets one map per cart line, but only when a key is configured.
     * Google Analytics gets the transaction through GaTrackerRegistry.
     */
    public static void trackPurchase(FragmentActivity v, ShoppingCartV4 shoppingCart, String transId) {
        List<Integer> categoryIds = getShopCategoryIds(shoppingCart);
        List<Integer> ids = getSalePageIds(shoppingCart);
        List<String> titles = getTitles(shoppingCart);
        List<Integer> qty = getQuantities(shoppingCart);
        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);
        int totalQty = shoppingCart.getShoppingCartData().getTotalQty();
        toJsonArray(categoryIds);
        FacebookTracker.trackPurchase(v,
                toJsonArray(ids),
                formatProductNames(titles, ids),
                currency,
                totalQty,
                shoppingCart,
                transId);

        // Revenue is sent to AppsFlyer as the string form of the cart's total payment.
        String revenue = String.valueOf(shoppingCart.getShoppingCartData().getTotalPayment());
        if (ConfigKeys.hasKeyM()) {
            Map<String, Object> appsFlyerEventValues = new HashMap<>();

            // The array is sized by the category id list. Because all the lists come from the same
            // walk of the cart, index i of ids, titles and qty refers to the same sale page as
            // categoryIds.get(i).
            Map[] appsFlyerProducts = new Map[categoryIds.size()];

            for (int i = 0; i < categoryIds.size(); i++) {
                Map<String, Object> product = new HashMap<>();
                product.put("af_content_type", categoryIds.get(i));
                product.put("af_content_id", ids.get(i));
                product.put("af_description", titles.get(i));
                product.put("af_quantity", qty.get(i));
                appsFlyerProducts[i] = product;
            }

            appsFlyerEventValues.put("af_currency", currency);
            appsFlyerEventValues.put("af_revenue", revenue);
            appsFlyerEventValues.put("product", appsFlyerProducts);
            appsFlyerEventValues.put("custom_transaction_id", transId);

            AppsFlyerManager.getInstance().trackEvent(v, "af_purchase", appsFlyerEventValues);
        }

        String currencyName = TorlaNixApplication.getAppResources().getString(currencyStringId);
        GaTrackerRegistry.trackTransaction(transId, shoppingCart);
    }

    /**
     * Reports the cart contents to Facebook. Through TrackingHelper, it also sends parallel
     * per-line lists of category ids, ids, "(id)title" names, quantities and average payments,
     * plus the currency.
     */
    public static void trackCart(Context v, ShoppingCartV4 shoppingCart) {
        ArrayList<Integer> categoryIds = getShopCategoryIds(shoppingCart);
        List<Integer> ids = getSalePageIds(shoppingCart);
        List<String> titles = getTitles(shoppingCart);
        ArrayList<String> finalTitles = new ArrayList<>();

        // Both lists come from the same cart walk, so their sizes match. For example, id 42 with
        // title "Shirt" becomes "(42)Shirt".
        int listSize = Math.max(titles.size(), ids.size());
        for (int i = 0; i < listSize; i++) {
            String title = titles.get(i);
            title = String.format("(%d)%s", ids.get(i).intValue(), title);
            finalTitles.add(title);
        }

        ArrayList<Double> prices = getAveragePayments(shoppingCart);
        ArrayList<Integer> qty = getQuantities(shoppingCart);
        int totalQty = shoppingCart.getShoppingCartData().getTotalQty();
        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);

        FacebookTracker.trackCart(
                v,
                toJsonArray(ids),
                formatProductNames(titles, ids),
                currency,
                totalQty,
                shoppingCart);
        TrackingHelper.trackCart(
                v,
                categoryIds,
                ids,
                finalTitles,
                qty,
                currency,
                prices);
    }

    /**
     * Builds one enhanced-ecommerce checkout screen view for step 1, holding one Product per sale
     * page, and sends it to every registered tracker. Steps 2 and 3 go through
     * GaTrackerRegistry.trackCheckoutStep instead.
     */
    public static void trackCheckout(ShoppingCartV4 shoppingCart) {
        // checkout action for the product list
        ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT);

        // Add step value
        productAction.setCheckoutStep(1);

        // Set the action on the product view event.
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                .setProductAction(productAction);

        // The nested walk over groups and then sale pages adds products in the same order the
        // collector methods below use.
        for (SalePageGroupList salePageGroupList : shoppingCart.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                String id = salePageList.getSalePageId().toString();

                // Same "(id)title" form as formatProductName, but here the id is already a string.
                String name = String.format("(%s)%s", id
                        , salePageList.getTitle());

                // The product price in decimal format
                double price = salePageList.getAveragePayment();

                // The product quantity (as a positive integer).
                int quantity = salePageList.getQty();

                // Product details are specified by creating a Product object.
                Product p = new Product()
                        .setId(id)
                        .setName(name)
                        .setPrice(price)
                        .setQuantity(quantity);

                builder.addProduct(p);
            }
        }

        // The same builder is used to send one hit per tracker in the registry. If the registry is
        // empty, nothing is sent.
        for (TrackerType trackerType : trackers.keySet()) {
            // Builds and sends the Analytics event.
            trackers.get(trackerType).send(builder.build());
        }
    }

    public static void trackCheckoutStepTwo(ShoppingCartV4 shoppingCart) {
        GaTrackerRegistry.trackCheckoutStep(shoppingCart, 2);
    }

    public static void trackCheckoutStepThree(ShoppingCartV4 shoppingCart) {
        GaTrackerRegistry.trackCheckoutStep(shoppingCart, 3);
    }

    public static void trackActivityEvent(FragmentActivity v, String eventName) {
        FacebookTracker.trackActivity(v, eventName);
    }

    /**
     * Facebook receives price, id, title and currency. TrackingHelper also receives the shop
     * category id, the quantity and the add-to-cart action label.
     */
    public static void trackAddToCart(Context v, SalePageData content, int qty) {
        double price = content.Price;
        int categoryId = content.ShopCategoryId;
        int id = content.Id;
        String title = content.Title;
        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);
        FacebookTracker.trackAddToCart(v, price, id, title, currency);
        TrackingHelper.trackAddAction(v, price, categoryId, id, title, currency, qty, "加入購物車");
    }

    /**
     * Differs from trackAddToCart in two ways: it passes the whole SalePageData and eventValue to
     * Facebook, and it gives TrackingHelper the buy-now action label instead.
     */
    public static void trackBuyNow(Context v, SalePageData content, int qty, String eventValue) {
        double price = content.Price;
        int categoryId = content.ShopCategoryId;
        int id = content.Id;
        String title = content.Title;
        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);
        FacebookTracker.trackBuyNow(v, content, eventValue);
        TrackingHelper.trackAddAction(v, price, categoryId, id, title, currency, qty, "立即結帳");
    }

    /**
     * Reports a product page view. The GA screen name depends on isCart; Facebook gets price, id,
     * title and currency; AppsFlyer gets an af_content_view event; GaTrackerRegistry sends the GA
     * product view.
     */
    public static void trackProductView(SalePageBaseActivity v, SalePage data, @Nullable String eventValue, boolean isCart) {
        double price = data.data.Price;
        int categoryId = data.data.ShopCategoryId;
        int id = data.data.Id;
        String title = data.data.Title;

        String gaScreenName;
        // isCart selects the screen name for a product opened from the cart. Otherwise the plain
        // product page name is used.
        if (isCart) {
            TorlaNixApplication.getInstance();
            gaScreenName = "購物車內商品頁";
        } else {
            TorlaNixApplication.getInstance();
            gaScreenName = "商品頁";
        }

        FacebookTracker.trackProductView(v, price, id, title,
                TorlaNixApplication.getAppResources().getString(currencyStringId),
                eventValue);

        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);
        // This event is sent whether or not ConfigKeys.hasKeyM() holds.
        Map<String, Object> appsFlyerEventValues = new HashMap<>();

        appsFlyerEventValues.put("af_price", price);
        appsFlyerEventValues.put("af_content_type", categoryId);
        appsFlyerEventValues.put("af_content_id", id);
        appsFlyerEventValues.put("af_description", title);
        appsFlyerEventValues.put("af_currency", currency);

        AppsFlyerManager.getInstance().trackEvent(v, "af_content_view", appsFlyerEventValues);

        GaTrackerRegistry.sendProductView(id,
                title,
                price,
                gaScreenName);
    }

    /**
     * Phone registration. Facebook is notified every time, while AppsFlyer gets
     * af_complete_registration only with a configured key. The method label differs from the one
     * in trackFacebookRegistration.
     */
    public static void trackRegistration(HomeActivity v) {
        FacebookTracker.trackRegistration(v);
        if (ConfigKeys.hasKeyM()) {
            Map<String, Object> appsFlyerEventValues = new HashMap<>();
            String registrationMethod = "手機登入註冊";
            appsFlyerEventValues.put("af_registration_method", registrationMethod);

            AppsFlyerManager.getInstance().trackEvent(v, "af_complete_registration", appsFlyerEventValues);
        }
    }

    /**
     * Same flow as trackRegistration, but with the Facebook-specific tracker call and the Facebook
     * sign-up method label.
     */
    public static void trackFacebookRegistration(HomeActivity v) {
        FacebookTracker.trackFacebookRegistration(v);

        if (ConfigKeys.hasKeyM()) {
            Map<String, Object> appsFlyerEventValues = new HashMap<>();

            String registrationMethod = "FB登入註冊";
            appsFlyerEventValues.put("af_registration_method", registrationMethod);

            AppsFlyerManager.getInstance().trackEvent(v, "af_complete_registration", appsFlyerEventValues);
        }
    }

    /**
     * searchTerm may be null. It is passed unchanged both to Facebook and into the
     * af_search_string value.
     */
    public static void trackSearch(Context v, @Nullable String searchTerm) {
        FacebookTracker.trackSearch(v, searchTerm);
        if (ConfigKeys.hasKeyM()) {
            Map<String, Object> appsFlyerEventValues = new HashMap<>();
            appsFlyerEventValues.put("af_search_string", searchTerm);
            AppsFlyerManager.getInstance().trackEvent(v, "af_search", appsFlyerEventValues);
        }
    }

    /**
     * Carries the same fields as the product view event. AppsFlyer receives af_add_to_wishlist,
     * and only when a key is configured.
     */
    public static void trackAddToWishlist(SalePageBaseActivity v, SalePage data) {
        double price = data.data.Price;
        int categoryId = data.data.ShopCategoryId;
        int id = data.data.Id;
        String title = data.data.Title;

        String currency = TorlaNixApplication.getAppResources().getString(currencyStringId);
        FacebookTracker.trackAddToWishlist(v,
                price,
                id,
                title,
                currency);

        if (ConfigKeys.hasKeyM()) {
            Map<String, Object> appsFlyerEventValues = new HashMap<>();

            appsFlyerEventValues.put("af_price", price);
            appsFlyerEventValues.put("af_content_type", categoryId);
            appsFlyerEventValues.put("af_content_id", id);
            appsFlyerEventValues.put("af_description", title);
            appsFlyerEventValues.put("af_currency", currency);

            AppsFlyerManager.getInstance().trackEvent(v, "af_add_to_wishlist", appsFlyerEventValues);
        }
    }

    /**
     * Sends at most the first three sale page ids as af_content_list. Five items yield their first
     * three ids, two items yield both, and an empty list sends an empty list.
     */
    public static void trackListView(FragmentActivity v, ArrayList<SalePageShort> data) {
        if (ConfigKeys.hasKeyM()) {
            int limit = 3;
            ArrayList<Integer> salePageIdList = new ArrayList<>();

            for (SalePageShort salePageShort : data) {
                salePageIdList.add(salePageShort.SalePageId);
                // The size is checked after each add, so the loop stops as soon as the third id is
                // added.
                if (salePageIdList.size() == limit) {
                    break;
                }
            }

            Map<String, Object> appsFlyerEventValues = new HashMap<>();
            appsFlyerEventValues.put("af_content_list", salePageIdList);

            AppsFlyerManager.getInstance().trackEvent(v, "af_list_view", appsFlyerEventValues);
        }
    }

    /**
     * First sends an event through the registry. Then it sends a screen view to every tracker,
     * with custom dimension 5 set to channel.
     */
    public static void trackScreenWithDimension(String name, String channel, String eventLabel) {
        String dimensionName = channel;

        //Google analytics integration
        GaTrackerRegistry.sendEvent(name, channel, eventLabel);

        //Google analytics Integration.
        Map<String, String> hitsMap = new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(5, dimensionName)
                .build();

        for (TrackerType trackerType : trackers.keySet()) {
            Tracker tracker = trackers.get(trackerType);

            //Send Screen name with dimensionName.
            tracker.send(hitsMap);
        }
    }

    /**
     * Sets the screen name on each tracker so that later hits from those trackers carry it.
     */
    public static void setScreenName2(String screenName) {
        for (TrackerType trackerType : trackers.keySet()) {
            Tracker tracker = trackers.get(trackerType);
            tracker.setScreenName(screenName);
        }
    }

    public static void trackGaEvent(String category, String action, String label) {
        GaTrackerRegistry.sendEvent(category, action, label);
    }

    /**
     * Sends a bare screen view to each tracker. The hit relies on whatever screen name was last
     * set, for example by setScreenName2.
     */
    public static void trackScreenView() {
        for (TrackerType trackerType : trackers.keySet()) {
            Tracker tracker = trackers.get(trackerType);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Sends a screen view to each tracker, with the raw "&cd" hit parameter set to dimensionName.
     */
    public static void trackScreenDimension(String dimensionName) {
        for (TrackerType trackerType : trackers.keySet()) {
            Tracker tracker = trackers.get(trackerType);
            tracker.send(new HitBuilders.ScreenViewBuilder().set("&cd", dimensionName)
                    .build());
        }
    }

    /**
     * Builds a fresh event for each tracker, using value as the event label.
     */
    public static void trackEvent(String category, String action, String value) {
        for (TrackerType trackerType : trackers.keySet()) {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(value);

            Tracker tracker = trackers.get(trackerType);
            tracker.send(builder.build());
        }
    }

    /**
     * Same as trackEvent, but no label is set on the hit.
     */
    public static void trackEventWithoutLabel(String category, String action) {
        for (TrackerType trackerType : trackers.keySet()) {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action);

            Tracker tracker = trackers.get(trackerType);
            tracker.send(builder.build());
        }
    }

    /**
     * params are applied last through setAll. Any entry whose key matches the category, action or
     * label hit keys overwrites the value set before it.
     */
    public static void trackEventWithParams(String category, String action, String value, Map<String, String> params) {
        for (TrackerType trackerType : trackers.keySet()) {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(value)
                    .setAll(params);

            Tracker tracker = trackers.get(trackerType);
            tracker.send(builder.build());
        }
    }

    /**
     * value is unboxed for setValue, so a null value throws NullPointerException.
     */
    public static void trackTiming(String category, String variable, String label, Long value) {
        for (TrackerType trackerType : trackers.keySet()) {
            HitBuilders.TimingBuilder builder = new HitBuilders.TimingBuilder()
                    .setCategory(category)
                    .setValue(value)
                    .setVariable(variable)
                    .setLabel(label);

            Tracker tracker = trackers.get(trackerType);
            tracker.send(builder.build());
        }
    }

    /**
     * Copies the UTM campaign fields and gclid from a deep-link URI onto every tracker. Only
     * parameters present in the URI are set. Values set on a Tracker stay for its later hits, so
     * they tag everything that tracker sends afterwards.
     */
    public static void trackCampaign(Uri data) {
        for (TrackerType trackerType : trackers.keySet()) {
            Tracker tracker = trackers.get(trackerType);

            String campaign = data.getQueryParameter("utm_campaign");
            if (campaign != null) {
                tracker.set("&cn", campaign);
            }

            String source = data.getQueryParameter("utm_source");
            if (source != null) {
                tracker.set("&cs", source);
            }

            String medium = data.getQueryParameter("utm_medium");
            if (medium != null) {
                tracker.set("&cm", medium);
            }

            String content = data.getQueryParameter("utm_content");
            if (content != null) {
                tracker.set("&cc", content);
            }

            String keyword = data.getQueryParameter("utm_term");
            if (keyword != null) {
                tracker.set("&ck", keyword);
            }

            String clickId = data.getQueryParameter("gclid");
            if (clickId != null) {
                tracker.set("&gclid", clickId);
            }
        }
    }

    /**
     * Each collector walks groups and then sale pages in the same nested order. This keeps the
     * lists they return index-aligned with each other.
     */
    private static ArrayList<Integer> getSalePageIds(ShoppingCartV4 shoppingCartData) {
        ArrayList<Integer> ids = new ArrayList<>();

        for (SalePageGroupList salePageGroupList : shoppingCartData.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                ids.add(salePageList.getSalePageId());
            }
        }

        return ids;
    }

    private static ArrayList<Integer> getShopCategoryIds(ShoppingCartV4 shoppingCartData) {
        ArrayList<Integer> ids = new ArrayList<>();

        for (SalePageGroupList salePageGroupList : shoppingCartData.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                ids.add(salePageList.getSourceShopCategoryId());
            }
        }

        return ids;

    }
    private static ArrayList<String> getTitles(ShoppingCartV4 shoppingCartData) {
        ArrayList<String> titles = new ArrayList<>();
        for (SalePageGroupList salePageGroupList : shoppingCartData.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                titles.add(salePageList.getTitle());
            }
        }

        return titles;
    }

    private static ArrayList<Double> getAveragePayments(ShoppingCartV4 shoppingCartData) {
        ArrayList<Double> prices = new ArrayList<>();

        for (SalePageGroupList salePageGroupList : shoppingCartData.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                prices.add(salePageList.getAveragePayment());
            }
        }

        return prices;
    }

    private static ArrayList<Integer> getQuantities(ShoppingCartV4 shoppingCartData) {
        ArrayList<Integer> quantities = new ArrayList<>();

        for (SalePageGroupList salePageGroupList : shoppingCartData.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                quantities.add(salePageList.getQty());
            }
        }

        return quantities;
    }

    /**
     * Joins "(id)title" entries with commas and no trailing comma. For example, titles [Shirt,
     * Hat] with ids [42, 7] give "(42)Shirt,(7)Hat". Empty lists give an empty string.
     */
    private static String formatProductNames(List<String> titles, List<Integer> ids) {
        int listSize = Math.max(titles.size(), ids.size());
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < listSize; i++) {
            String title = titles.get(i);
            title = formatProductName(title, ids.get(i));
            sb.append(title);

            if (i < (listSize - 1)) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    /**
     * For example, title "Shirt" with id 42 gives "(42)Shirt".
     */
    static String formatProductName(String title, int id) {
        return String.format("(%d)%s", id, title);
    }

    /**
     * Wraps each value's toString in double quotes, separates them with commas and adds brackets
     * around the result. For example, [42, 7] gives ["42","7"], and an empty list gives [].
     */
    private static String toJsonArray(List<?> values) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        for (int i = 0; i < values.size(); i++) {
            sb.append("\"");
            sb.append(values.get(i).toString());
            sb.append("\"");

            if (i < (values.size() - 1)) {
                sb.append(",");
            }
        }
        sb.append("]");

        return sb.toString();
    }

    /**
     * Rebuilds the shared tracker map with an app tracker and a global tracker, and tags each one
     * with login and member dimensions. After the loop, it initializes AppsFlyer when a key is
     * configured. Every GA sending method in this class iterates over the map built here.
     */
    public static void initTrackers(Application app) {
        if (trackers != null) {
            trackers.clear();
        }

        // A new map replaces the shared one, so trackers created by an earlier call are no longer
        // reached by the sending methods.
        trackers = new HashMap<>();

        List<TrackerType> appTrackers = new ArrayList<>();
        appTrackers.add(TrackerType.APP_TRACKER);
        appTrackers.add(TrackerType.GLOBAL_TRACKER);

        for (TrackerType trackerType : appTrackers) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);

            //@Parse config values, remove invalid string char
            String dryRun = "false".replaceAll("\"", "");
            String exceptionReporting = "true".replaceAll("\"", "");
            String appTrackerId = "UA-00000000-1".replaceAll("\"", "");
            String globalTrackerId = "UA-00000000-2".replaceAll("\"", "");

            /*
             * Set dispatch period.
             */
            analytics.setDryRun(Boolean.parseBoolean(dryRun));
            // Hits are held locally and dispatched every 1800 seconds.
            analytics.setLocalDispatchPeriod(1800);

            Tracker t = null;
            if (trackerType == TrackerType.APP_TRACKER) {
                t = analytics.newTracker(appTrackerId);
            } else {
                t = analytics.newTracker(globalTrackerId);
            }

            // Advertising id collection is turned off when the stored limitAdTracking flag is set.
            t.enableAdvertisingIdCollection(!GsonHolder.getInstance().limitAdTracking);

            // use the name of global tracker as the name of tracker.
            if (trackerType == TrackerType.GLOBAL_TRACKER) {
                t.setAppName("All_" + "Norns");
            }

            // Each pass installs an ExceptionReporter that wraps the current default handler.
            // After both passes, the global tracker's reporter wraps the app tracker's reporter,
            // which in turn wraps the handler that was in place before.
            if (Boolean.parseBoolean(exceptionReporting)) {
                Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(t,
                        Thread.getDefaultUncaughtExceptionHandler(), app);

                Thread.setDefaultUncaughtExceptionHandler(myHandler);
            }

            if (t != null) {
                MemberDataStore memberDataStore = new MemberDataStore();

                String login = "";

                // The login flag comes from whether a stored auth cookie preference exists: "1" if
                // present, "0" otherwise.
                if (AuthSessionHelper.getSession(TorlaNixApplication.getInstance()).store.prefs
                        .getString("com.torlanix.cookie.auth", null) != null) {
                    login = "1";
                } else {
                    login = "0";
                }

                // a guest has an empty member id.
                String member_id = memberDataStore.getMemberId();

                String customerId = "";
                String CID = "";

                // An empty member id is treated as a guest. For example, a logged-out guest gets
                // CID "//GUID//0". Member "123" with login "1" gets CID "123//MID//1", and also
                // has the user id and dimension 1 set.
                if ("".equals(member_id)) {
                    customerId = "GUID";
                    CID = "//".concat(customerId).concat("//").concat(login);
                } else {
                    customerId = "MID";
                    CID = member_id.concat("//").concat(customerId).concat("//").concat(login);
                    t.set("&uid", member_id);
                    t.set("&cd1", member_id);
                }

                // Dimensions 2, 3 and 4 hold the customer kind, the login flag and the combined
                // CID on every tracker.
                t.set("&cd2", customerId);
                t.set("&cd3", login);
                t.set("&cd4", CID);
            }

            trackers.put(trackerType, t);
        }

        // AppsFlyer is set up once, after both trackers exist, and only when a key is configured.
        if (ConfigKeys.hasKeyM()) {
            AppsFlyerManager.getInstance().init(app, ConfigKeys.getKeyM());
            AppsFlyerManager.getInstance().setCustomerUserId(app.getString(R.string.app_userid));
            AppsFlyerManager.getInstance().setAppId("000000000000");
        }
    }

    /**
     * Only the Facebook tracking state is reset; GA trackers and AppsFlyer are left as they are.
     */
    public static void resetTracking() {
        FacebookTracker.reset();
    }

    public static void trackWelcome(WelcomePageActivity v) {
        TrackingHelper.trackWelcome(v);
    }

    /**
     * Sends an enhanced-ecommerce add action with one product, named "(id)title", to every
     * registered tracker. No quantity is set on the product.
     */
    public static void trackAddProductAction(SalePageData salePageData) {
        String id = String.valueOf(salePageData.Id);
        String name = String.format("(%d)%s", salePageData.Id, salePageData.Title);
        double price = Double.valueOf(salePageData.Price);

        // Product details are specified by creating a Product object.
        Product p = new Product()
                .setId(id)
                .setName(name)
                .setPrice(price);

        // handle add action to product list
        ProductAction action = new ProductAction(ProductAction.ACTION_ADD);

        // Set the action on the product view event.
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                .addProduct(p)
                .setProductAction(action);

        for (TrackerType trackerType : trackers.keySet()) {
            // Builds and sends the Analytics event.
            Tracker tracker = trackers.get(trackerType);
            tracker.send(builder.build());
        }
    }
}
