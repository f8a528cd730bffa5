/*
 * Runs the startup screen and decides when the app may move on. Each onResume checks the network.
 * When offline it shows a retry view. When online it shows the splash and calls resetAndLoad,
 * which clears the four readiness flags and then starts the server request chain and the deferred
 * app-link fetch. Helper classes report progress through the static mark methods and then call
 * navigateIfReady. Once all four flags are set, that method records where the launch came from and
 * posts launchRunnable. Push registration results arrive as events while the activity is
 * registered with Analytics between onStart and onStop.
 */
package com.torlanix;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.applinks.AppLinkData;
import com.torlanix.event.GCMFailEvent;
import com.torlanix.event.GCMRegEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.ui.AnalyticsTracker;
import app.ui.AppProfileMapper;
import app.ui.AppSettings;
import app.ui.AppUpdateNavigator;
import app.ui.Analytics;
import app.ui.ActivityHolder2;
import app.ui.AuthSessionHelper;
import app.ui.BaseActivity2;
import app.ui.DeferredAppLinkHandler;
import app.ui.FeatureFlags;
import app.ui.FlagStore;
import app.ui.GuidRegistrationSubscriber;
import app.ui.LaunchRunnable;
import app.ui.ListPresenter;
import app.ui.MemberDataStore;
import app.ui.TorlaNixApplication;
import app.ui.OfflineRetryClickListener;
import app.ui.PageEventStore;
import app.ui.PriceFormatter;
import app.ui.PushRegistrationSubscriber;
import app.ui.RedirectIntent;
import app.ui.ShareLinkBuilder;
import app.ui.StartupMapper;
import app.ui.StartupSubscriber;
import app.ui.TokenRegistrar;

import rx.subscriptions.CompositeSubscription;

public class WelcomePageActivity extends BaseActivity2 {
    /**
     * Used to post launchRunnable. onDestroy removes the pending post so a launch cannot run after
     * the activity is gone.
     */
    private final Handler handler = new Handler();
    private boolean launchPending = false;

    /**
     * Holds every request started here. clear() unsubscribes them and leaves the composite usable
     * for the next run.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private LaunchRunnable launchRunnable = new LaunchRunnable(this);
    private AppUpdateNavigator userSession;
    private PageEventStore.Events pageEvents;

    private ListPresenter offlineView;
    private ShareLinkBuilder pageHelper;
    /**
     * These four flags are set only through the static mark methods, and navigateIfReady needs all
     * of them to be true.
     */
    private boolean guidReady;
    private boolean appLinkChecked;
    private boolean configLoaded;
    private boolean linkReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracking state and the settings loaded flag are reset each time the activity is
        // created.
        AnalyticsTracker.resetTracking();
        AppSettings.getInstance().loaded = false;
        this.pageHelper = new ShareLinkBuilder(this);
        this.pageEvents = new PageEventStore.Events();
        AnalyticsTracker.trackWelcome(this);
        Intent intent = getIntent();
        // A campaign is recorded only when the activity was started with a data URI.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                AnalyticsTracker.trackCampaign(uri);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics analytics = Analytics.getInstance();
        analytics.register(this, false, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (FeatureFlags.enabled) {
            FlagStore flagStore = FlagStore.getInstance();
            flagStore.setEnabled(false);
        }
        // An active network that is connected or connecting counts as online, and a null network
        // counts as offline. Because onPause cleared the requests, each resume restarts startup
        // from the beginning.
        NetworkInfo networkInfo = ((ConnectivityManager) this.getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            this.startSession();
        else
            this.displayOfflineView();
    }

    private void setushView() {
        setContentView(R.layout.welcome_splash);
        View splashScreen = findViewById(R.id.splash_container);
        TorlaNixApplication.getAppResources();
        splashScreen.setBackgroundColor(-14635030);
    }

    private void displayOfflineView() {
        setContentView(R.layout.welcome_offline);
        this.offlineView = (ListPresenter)
                this.findViewById(R.id.offline_view);

        // The retry listener is attached each time the offline layout is shown.
        this.offlineView.setOnOffineClickListener(
                new OfflineRetryClickListener(this));

    }

    private void startSession() {
        this.setushView();
        this.resetAndLoad();
    }

    /**
     * Pending requests are cleared before the flags are reset, so a callback from an earlier run
     * cannot mark a flag in this run. The flags must be reset before the two loads start, because
     * their callbacks set them.
     */
    private void resetAndLoad() {
        this.subscriptions.clear();
        this.userSession = new AppUpdateNavigator(this);
        this.guidReady = false;
        this.appLinkChecked = false;
        this.configLoaded = false;
        this.linkReady = false;
        this.loadUserData();
        AppLinkData.fetchDeferredAppLinkData(
                this, new DeferredAppLinkHandler(this));
    }

    private void loadUserData() {
        // The notification request feeds StartupMapper, then AppProfileMapper, and ends in
        // StartupSubscriber. Adding it to the composite lets onPause cancel it.
        this.subscriptions.add(TorlaNixApiClient.getAppNotification()
                .flatMap(new StartupMapper(this))
                .flatMap(new AppProfileMapper(this))
                .subscribe(new StartupSubscriber(this)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.subscriptions.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics analytics = Analytics.getInstance();
        analytics.unregister(this);
    }

    public void onEventMainThread(GCMRegEvent event) {
        Analytics analytics = Analytics.getInstance();
        // The event is cleared from the sticky store before it is handled.
        analytics.removeStickyEvent(event);

        this.handleRegistration(event.mRegId, event.mType);
    }

    /**
     * Type 0 registers the id under the auth cookie of userSession, which is only set by
     * resetAndLoad. Type 1 registers it under the stored guid. Any other type does nothing.
     */
    private void handleRegistration(String regid, int type) {
        if (type == 0) {
            String authCookie = this.userSession.getAuthCookie();
            this.subscriptions.add(TorlaNixApiClient.registerNotify(
                    authCookie,
                    357,
                    regid).subscribe(new PushRegistrationSubscriber(this)));

        } else if (type == 1) {
            String guid = new MemberDataStore().getString("com.torlanix.app.guid");
            // A failure event passes an empty id. That id is not null, so type 1 still registers
            // as long as a guid is stored.
            if (!guid.isEmpty() && regid != null) {
                this.subscriptions.add(TorlaNixApiClient.registerNotify(
                        guid, 357, regid).subscribe(new GuidRegistrationSubscriber(this, regid)));
            }
        }
    }

    public void onEventMainThread(GCMFailEvent event) {
        Analytics analytics = Analytics.getInstance();
        analytics.removeStickyEvent(event);

        this.handleRegistration("", event.mType);
    }

    @Override
    protected void onDestroy() {
        // Removes a launch that was posted but has not run yet.
        this.handler.removeCallbacks(this.launchRunnable);
        super.onDestroy();
    }


    public static void requestPush(WelcomePageActivity context) {
        new TokenRegistrar(context).register(1);
    }

    public static void hideOfflineView(WelcomePageActivity context) {
        // INVISIBLE hides the offline content but keeps its layout space. The call has no effect
        // unless the offline layout was shown.
        if (context.offlineView != null) {
            context.offlineView.offlineContent.setVisibility(
                    View.INVISIBLE);
        }
    }

    public static void syncAuthCookie(WelcomePageActivity context) {
        MemberDataStore memberDataStore = new MemberDataStore();
        // The user counts as logged in when the auth cookie preference is present.
        boolean isLogin = (AuthSessionHelper
                .getInstance(context).cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null);

        // ActivityHolder2 runs on a new thread only when the user is logged in but the member
        // store's cookie is empty.
        if (isLogin && "".equals(memberDataStore.getCookie())) {
            new Thread(new ActivityHolder2(context)).start();
        }
    }

    public static Class getTargetClass(WelcomePageActivity context) {
        return RedirectIntent.getRedirectActivity(
                context.getIntent());
    }

    /**
     * Each mark method ignores its boolean argument and returns true.
     */
    public static boolean markAppLinkChecked(WelcomePageActivity context, boolean unuse) {
        return context.appLinkChecked = true;
    }

    // Launches only after every startup step has reported completion.
    public static void navigateIfReady(WelcomePageActivity context) {
        // Returns without doing anything until all four steps have reported.
        if (context.appLinkChecked && context.guidReady && context.configLoaded && context.linkReady) {
            PriceFormatter priceFormatter = new PriceFormatter(context);
            boolean fromGcm = context.getIntent().getExtras() != null
                    && context.getIntent().getExtras().containsKey("com.torlanix.welcomepageactivity.fromwhere")
                    && context.getIntent().getExtras().get("com.torlanix.welcomepageactivity.fromwhere").equals("FromGcm");
            // A push launch tracks its frcode extra, or "direct" when that extra is missing or
            // empty.
            if (fromGcm) {
                String frCode = context.getIntent().getStringExtra("com.torlanix.welcomepageactivity.frcode");
                if (frCode != null && !frCode.isEmpty()) {
                    priceFormatter.track(frCode);
                } else {
                    priceFormatter.track("direct");
                }
            } else {
                String uriSchema = context.getIntent().getScheme();
                // A launch whose scheme is "http" or the app-link scheme string tracks "ref". Any
                // other launch records nothing.
                boolean isAppLinkSchema = uriSchema != null
                        && ("http".equals(uriSchema)
                        || context.getString(R.string.app_link_scheme).equals(uriSchema));
                if (isAppLinkSchema) {
                    priceFormatter.track("ref");
                }
            }

            // The launch is posted rather than run directly, so it happens on a later pass of the
            // main loop.
            context.handler.post(context.launchRunnable);
        }
    }

    public static PageEventStore.Events getPageEvents(WelcomePageActivity context) {
        return context.pageEvents;
    }

    public static boolean markGuidReady(WelcomePageActivity context, boolean unuse) {
        return context.guidReady = true;
    }

    /**
     * Restarts the loads and resets the flags without setting the splash layout again.
     */
    public static void startSession(WelcomePageActivity context) {
        context.resetAndLoad();
    }

    public static boolean markLinkReady(WelcomePageActivity context, boolean unuse) {
        return context.linkReady = true;
    }

    /**
     * True only when the intent's extras contain the redirect activity key.
     */
    public static boolean hasDeepLinkExtra(WelcomePageActivity context) {
        if (context.getIntent() != null) {
            return context.getIntent().getExtras() != null &&
                    context.getIntent().getExtras().containsKey(RedirectIntent.ACTIVITY_EXTRA_KEY);
        }
        return false;
    }

    public static boolean markConfigLoaded(WelcomePageActivity context, boolean unuse) {
        return context.configLoaded = true;
    }

    /**
     * True only when the intent's extras contain the has-parent key.
     */
    public static boolean hasGcmExtra(WelcomePageActivity context) {
        if (context.getIntent() != null) {
            return context.getIntent().getExtras() != null &&
                    context.getIntent().getExtras().containsKey(RedirectIntent.HAS_PARENT_EXTRA_KEY);
        }
        return false;
    }

    public static boolean setLaunchPending(WelcomePageActivity context, boolean value) {
        return context.launchPending = value;
    }

    public static ShareLinkBuilder getPageHelper(WelcomePageActivity context) {
        return context.pageHelper;
    }

    public static AppUpdateNavigator getUserSession(WelcomePageActivity context) {
        return context.userSession;
    }
}
