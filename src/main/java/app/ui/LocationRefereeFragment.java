/*
 * Builds and drives a settings list of push toggles, e-mail checkboxes, info rows and an optional
 * referee row, shown through NotifyAdapter in a RecyclerView. Every row's state is read from the
 * NotifySettings preferences, and each row carries a Runnable or method reference that the adapter
 * runs on tap. Push toggles flip a preference and then post the whole cached push-profile list.
 * E-mail rows need the auth cookie; without it they start HomeActivity with request code 9999, and
 * onActivityResult re-fetches the e-mail settings when that code returns signed in. buildItems
 * must run before onResume can retitle the referee row.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * Works as a fragment: it uses getActivity, onCreateView and startActivityForResult, and the
 * runnables and subscribers in this package receive it.
 */
public class LocationRefereeFragment extends SubscriptionActivity {
    /**
     * Set in onCreate; read by the e-mail runnables, showState and onActivityResult to test for
     * the auth cookie.
     */
    AuthSessionHelper sessionManager;

    private ArrayList<MenuEntry> items;

    /**
     * Created with the fragment and attached in onCreateView, so refreshItems can swap its rows
     * before or after the view exists.
     */
    NotifyAdapter adapter = new NotifyAdapter();
    /**
     * The push-profile response last stored here; updatePushSwitch edits it in place and posts it
     * back, and does nothing while it is null.
     */
    NotifyProfileReturnCode profileReturnCode;
    /**
     * When false, choosing the add-referee menu action does nothing beyond consuming the event.
     */
    boolean hasPendingReferee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the auth checks below and before any runnable reads
        // fragment.sessionManager.
        this.sessionManager = AuthSessionHelper.getInstance(getActivity());

        // On a fresh start the list is not built here, so refreshItems is the other path that
        // fills it. On a restore it is rebuilt at once from the stored preferences.
        if (savedInstanceState == null) {
            // Fetches the push profiles for the app GUID read from PreferenceStore.
            this.addSubscription(TorlaNixApiClient.getAllAppPushProfile(new PreferenceStore().getString("com.torlanix.app.guid"))
                    .subscribe(new RefereeStatusSubscriber(this)));

            boolean authenticated =
                    sessionManager.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null;

            if (authenticated) {
                this.addSubscription(TorlaNixApiClient.getEmailNotificationSetting(357)
                        .subscribe(new PushProfileSubscriber(this)));
            } else {
                // Signed out: all three e-mail preferences are set to true with a synchronous
                // commit.
                NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.edit()
                        .putBoolean("pref_email_promotion", true)
                        .putBoolean("pref_email_price_drop", true)
                        .putBoolean("pref_email_trades_order", true).commit();
            }

        } else {
            this.buildItems(NotifySettings.getInstance(TorlaNixApplication.getInstance()));
            // buildItems has already replaced this.items, so clear() empties the previous list,
            // not the new one.
            adapter.items.clear();
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notify_setting, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.notify_setting_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setAdapter(this.adapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the saved hint every time the hosting activity is created while the fragment is
        // added, including after a restore.
        if (this.isAdded()) {
            Toast.makeText(activity, activity.getString(R.string.notify_setting_saved_hint), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean authenticated =
                sessionManager.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null;

        // Both conditions are needed: a 9999 result without a cookie means sign-in did not finish,
        // and other request codes are ignored.
        if (authenticated && requestCode == 9999) {
            this.addSubscription(TorlaNixApiClient.getEmailNotificationSetting(357)
                    .subscribe(new PushProfileSubscriber(this)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.setScreenName2(getString(R.string.ga_screen_notify_setting));
        AnalyticsTracker.trackScreenView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // items stays null until buildItems runs, so a first resume before the profiles arrive
        // only refreshes the adapter.
        if (items != null) {
            String refereeStore =
                    NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("newrefereeStore", null);
            if (refereeStore != null) {
                // The format string gets the stored store value and then the stored name; the name
                // may be null if only the store was saved.
                String actionTitle = String.format(getString(R.string.notify_setting_referee_store),
                        NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("newrefereeStore", null),
                        NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("newrefereeName", null));
                // The title only changes when a DefaultMenuEntry is present; buildItems adds one
                // only when no referee store is stored.
                MenuEntry actionItem = findActionItem();

                if (actionItem != null) {
                    actionItem.setTitle(actionTitle);
                }
            } else {
                String actionTitle = getString(R.string.notify_setting_referee_none);
                MenuEntry actionItem = findActionItem();
                if (actionItem != null) {
                    actionItem.setTitle(actionTitle);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the whole list from the current preferences and hands it to the adapter; it builds
     * first, clears the old list, then swaps, in the same order as onCreate.
     */
    final void refreshItems() {
        this.buildItems(NotifySettings.getInstance(TorlaNixApplication.getInstance()));
        adapter.items.clear();
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Hides the menuHelper items before this screen's own menu is added.
        menuHelper.setItemsVisible(false, false);
        inflater.inflate(R.menu.notify_setting, menu);

        MenuItem item = menu.findItem(R.id.action_add_referee);
        if (item == null) {
            return;
        }
        // The action item uses a custom view, which is wired here for long presses; its handler
        // treats them as a selection of the same menu item.
        View add_referee_icon_view = item.getActionView().findViewById(R.id.add_referee_imageButton);
        add_referee_icon_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onOptionsItemSelected(item);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_add_referee:
                // Shows a confirm dialog whose OK and Cancel buttons get separate listeners that
                // receive this fragment.
                if (this.hasPendingReferee) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.notify_setting_add_referee))
                            .setPositiveButton(getString(R.string.common_ok_notify), new EnableLocationPromptListener(this))
                            .setNegativeButton(getString(R.string.common_cancel_notify), new DisableLocationPromptListener(this))
                            .show();
                }
                // Returns true even when no dialog is shown, so the event is never passed to the
                // superclass.
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    private void buildItems(NotifySettings.Prefs pref) {
        // Builds a new list each call, so entries never accumulate. Row order is fixed: push
        // header, four push toggles, optional e-coupon, e-mail header, three e-mail checkboxes,
        // spacer, other header, version, system, optional referee, then four icon rows.
        this.items = new ArrayList<>();

        this.items.add(new TitleOnlyMenuEntry(getString(R.string.notify_setting_push_header)));
        this.items.add(new ToggleMenuEntry(R.drawable.notify_icon_serv_reply,
                getString(R.string.notify_setting_serv_reply),
                getString(R.string.notify_setting_serv_reply_sub),
                NotifySettings.Prefs.isEnabled("pref_serv_reply", pref.preferences),
                new LocationCheckRunnable(this)));
        this.items.add(new ToggleMenuEntry(R.drawable.notify_icon_promotion,
                getString(R.string.notify_setting_promotion),
                getString(R.string.notify_setting_promotion_sub),
                NotifySettings.Prefs.isEnabled("pref_promotion", pref.preferences),
                new RefreshRunnable2(this)));
        this.items.add(new ToggleMenuEntry(R.drawable.notify_icon_price_drop,
                getString(R.string.notify_setting_price_drop),
                getString(R.string.notify_setting_price_drop_sub),
                NotifySettings.Prefs.isEnabled("pref_price_drop", pref.preferences),
                new RefereeUpdateRunnable(this)));
        this.items.add(new ToggleMenuEntry(R.drawable.notify_icon_trades_order,
                getString(R.string.notify_setting_trades_order),
                getString(R.string.notify_setting_trades_order_sub),
                NotifySettings.Prefs.isEnabled("pref_trades_order", pref.preferences),
                new RefereeSyncRunnable(this)));

        // The e-coupon push row appears only when CustomHostConfig.hasKeyG() is true, so the rows
        // after it shift by one position.
        if (CustomHostConfig.hasKeyG()) {
            this.items.add(new ToggleMenuEntry(R.drawable.notify_icon_ecoupon, getString(R.string.notify_setting_ecoupon), getString(R.string.notify_setting_ecoupon_sub), NotifySettings.Prefs.isEnabled("pref_ecoupon", pref.preferences), new RefereeNotifyRunnable(this)));
        }

        this.items.add(new TitleOnlyMenuEntry(getString(R.string.notify_setting_email_header)));

        // Promotion uses ShowStateRunnable; the next two rows each use a dedicated runnable that
        // flips that row's own e-mail preference.
        this.items.add(new CheckableMenuEntry(R.drawable.notify_icon_promotion,
                        getString(R.string.notify_setting_email_promotion),
                        getString(R.string.notify_setting_promotion_sub),
                        NotifySettings.Prefs.isEnabled("pref_email_promotion", pref.preferences),
                        new ShowStateRunnable(this))
        );
        this.items.add(new CheckableMenuEntry(R.drawable.notify_icon_price_drop,
                getString(R.string.notify_setting_email_price_drop),
                getString(R.string.notify_setting_price_drop_sub),
                NotifySettings.Prefs.isEnabled("pref_email_price_drop", pref.preferences),
                new EmailPriceDropRunnable(this)));
        this.items.add(new CheckableMenuEntry(R.drawable.notify_icon_trades_order,
                getString(R.string.notify_setting_email_trades_order),
                getString(R.string.notify_setting_trades_order_sub),
                NotifySettings.Prefs.isEnabled("pref_email_trades_order", pref.preferences),
                new EmailPromotionRunnable(this)));

        // A spacer row; NotifyAdapter binds nothing into it.
        this.items.add(new EmptyMenuEntry());

        this.items.add(new TitleOnlyMenuEntry(getString(R.string.notify_setting_other_header)));
        // The version text comes from makeKey and has no tap action, since the entry gets a null
        // Runnable.
        this.items.add(new BaseMenuEntry(R.drawable.notify_icon_version, getString(R.string.notify_setting_version), makeKey((short) 0, 0, (short) 0).intern(), null));
        this.items.add(new BaseMenuEntry(R.drawable.notify_icon_system,
                getString(R.string.notify_setting_system),
                getString(R.string.notify_setting_system_sub),
                new OpenSettingsRunnable(this)));

        // The referee row is added only when CustomHostConfig.hasKeyD() is true.
        if (CustomHostConfig.hasKeyD()) {
            switchCounter = (switchSeed + 87) % 128;
            String action_title;
            String refereeStore =
                    NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("newrefereeStore", null);
            // With a stored store the row is a plain BaseMenuEntry with no action; otherwise a
            // DefaultMenuEntry whose tap checks the network first.
            if (refereeStore != null) {
                action_title = String.format(getString(R.string.notify_setting_referee_store),
                        refereeStore,
                        NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("newrefereeName", null));
                this.items.add(new BaseMenuEntry(
                        R.drawable.notify_icon_referee,
                        getString(R.string.notify_setting_referee),
                        action_title,
                        null));
            } else {
                this.items.add(new DefaultMenuEntry(R.drawable.notify_icon_referee,
                        getString(R.string.notify_setting_referee),
                        getString(R.string.notify_setting_referee_none),
                        new NetworkCheckRunnable(this)));
            }
        }

        // The four info rows take method references, so each tap calls a method of this fragment.
        this.items.add(new IconMenuEntry(R.drawable.notify_icon_privacy, getString(R.string.notify_setting_privacy), this::openContentInfo));
        this.items.add(new IconMenuEntry(R.drawable.notify_icon_terms, getString(R.string.notify_setting_terms), this::openContentPage));
        this.items.add(new IconMenuEntry(R.drawable.notify_icon_clear_cache, getString(R.string.notify_setting_clear_cache), this::clearCache));
        this.items.add(new IconMenuEntry(R.drawable.notify_icon_copyright, getString(R.string.notify_setting_copyright), this::openContentDetail));
    }

    /**
     * Returns the first entry that is a DefaultMenuEntry, or null; callers skip retitling on null.
     */
    final MenuEntry findActionItem() {
        for (MenuEntry item : items) {
            if (item instanceof DefaultMenuEntry) {
                return item;
            }
        }

        return null;
    }

    /**
     * Every profile whose type equals the enum constant's name gets the value, so duplicate types
     * are all updated. Then the whole list is posted in a single request.
     */
    final void updatePushSwitch(NotifyType notifyType, boolean switchValue) {
        if (this.profileReturnCode == null) {
            return;
        }

        for (NotifyProfile profile : this.profileReturnCode.Data.APPPushProfileList) {
            if (profile.type.equals(notifyType.name())) {
                profile.switchValue = switchValue;
            }
        }

        if (this.profileReturnCode != null) {
            this.addSubscription(TorlaNixApiClient.setAppPushProfile(profileReturnCode)
                    .subscribe(new PushProfileUpdateSubscriber(this)));
        }
    }

    /**
     * The toggle runs first, so the value read back and sent is the new one: a stored true becomes
     * false and false is posted.
     */
    void togglePriceDropPush() {
        NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
        pref.toggle("pref_price_drop", pref.preferences);
        updatePushSwitch(NotifyType.TraceList, NotifySettings.Prefs.isEnabled("pref_price_drop", pref.preferences));
    }

    void toggleECouponPush() {
        NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
        pref.toggle("pref_ecoupon", pref.preferences);
        updatePushSwitch(NotifyType.ECoupon, NotifySettings.Prefs.isEnabled("pref_ecoupon", pref.preferences));
    }

    void toggleServiceReplyPush() {
        NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
        pref.toggle("pref_serv_reply", pref.preferences);
        updatePushSwitch(NotifyType.CustomerService, NotifySettings.Prefs.isEnabled("pref_serv_reply", pref.preferences));
    }

    /**
     * Lets static helpers such as showState reach the same preferences object.
     */
    NotifySettings.Prefs getNotifyPrefs() {
        return NotifySettings.getInstance(TorlaNixApplication.getInstance());
    }

    void setNewRefereeLogin(boolean loggedIn) {
        // commit writes synchronously, so the flag is stored before this method returns.
        NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.edit()
                .putBoolean("newrefereelogin", loggedIn).commit();
    }

    void setActionItemTitle(String title) {
        MenuEntry actionItem = findActionItem();
        if (actionItem != null) {
            actionItem.setTitle(title);
        }
    }

    /**
     * Opens the privacy page in a WebPageFragment with its home button turned off; nothing happens
     * while detached.
     */
    void openContentInfo() {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.torlanix.extra.loadHomeBtn", false);
            FragmentLauncher launcher = new FragmentLauncher();
            // The address is built from GsonHolder's primary domain plus a fixed path, always over
            // https.
            bundle.putString("com.torlanix.extra.url", "https://" + GsonHolder.getPrimaryDomain() + "/V2/Member/Privacy");
            launcher.fragmentClass = WebPageFragment.class;
            launcher.action = "com.torlanix.CONTENT_REDIRECT";
            launcher.enterAnim = R.anim.screen_enter;
            launcher.exitAnim = R.anim.screen_exit;
            launcher.arguments = bundle;
            launcher.launch(activity);
        }
    }

    /**
     * The toast shows whether or not the delete succeeds, provided the fragment is still attached.
     */
    void clearCache() {
        FragmentActivity activity = getActivity();
        try {
            // getInstalled() returns null when no response cache is installed. The resulting
            // exception is caught here, so the confirmation still shows. The app keeps no image cache.
            HttpResponseCache.getInstalled().delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity != null) {
            Context appContext = activity;
            String message = getString(R.string.notify_setting_cache_cleared);
            // The application context is used so the toast does not hold on to the activity.
            Toast.makeText(appContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    void togglePromotionPush() {
        NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
        pref.toggle("pref_promotion", pref.preferences);
        updatePushSwitch(NotifyType.Activity, NotifySettings.Prefs.isEnabled("pref_promotion", pref.preferences));
    }

    void openContentPage() {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            WebPageFragment.open(activity, "/V2/Member/Terms");
        }
    }

    /**
     * Same launch steps as openContentInfo; only the page path differs.
     */
    void openContentDetail() {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.torlanix.extra.loadHomeBtn", false);
            FragmentLauncher launcher = new FragmentLauncher();
            bundle.putString("com.torlanix.extra.url", "https://" + GsonHolder.getPrimaryDomain() + "/V2/Member/Copyright");
            launcher.fragmentClass = WebPageFragment.class;
            launcher.action = "com.torlanix.CONTENT_REDIRECT";
            launcher.enterAnim = R.anim.screen_enter;
            launcher.exitAnim = R.anim.screen_exit;
            launcher.arguments = bundle;
            launcher.launch(activity);
        }
    }

    /**
     * Flips the trades-order push preference and posts the new value under NotifyType.TradesOrder.
     */
    void toggleTradesOrderPush() {
        NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
        pref.toggle("pref_trades_order", pref.preferences);
        updatePushSwitch(NotifyType.TradesOrder, NotifySettings.Prefs.isEnabled("pref_trades_order", pref.preferences));
    }

    private static final byte[] keyBytes = new byte[]{26, -73, 39, 36, -3, 4, 9, -10, 9};

    private static int switchCounter = 0;
    private static int switchSeed = 1;

    // Builds a six-byte string from the values in keyBytes.
    private static String makeKey(short base, int start, short count) {
        // Each byte after the first is the previous byte plus the next keyBytes entry minus one,
        // starting from keyBytes[4]. The loop returns once result[5] is written, so it reads five
        // entries.
        byte[] source = keyBytes;
        int value = 0 + 50;
        int index = 0;
        int sourceIndex = 4;
        byte[] result = new byte[6];
        while (true) {
            result[index] = (byte) value;
            if (index == 5) {
                return new String(result, 0);
            }
            index++;
            value = source[sourceIndex] + value - 1;
            sourceIndex++;
        }
    }

    /**
     * The e-mail checkbox of the state: like EmailPriceDropRunnable, for the preference the state
     * picks.
     */
    static void showState(LocationRefereeFragment fragment, int state) {
        if (fragment.sessionManager.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) == null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), HomeActivity.class), 9999);
            return;
        }
        // Any state other than PROMOTION or PRICE_DROP falls through to the trades-order key, so 3
        // and unknown values such as 0 both pick it.
        String key = state == RefereeState.PROMOTION ? "pref_email_promotion"
                : state == RefereeState.PRICE_DROP ? "pref_email_price_drop" : "pref_email_trades_order";
        NotifySettings.Prefs pref = fragment.getNotifyPrefs();
        pref.toggle(key, pref.preferences);
        pref.updateEmailData(key, pref.preferences);
        EmailNotificationData notifyData = GsonHolder.gson.fromJson(
                pref.preferences.getString("pref_email_notify_data", ""), EmailNotificationData.class);
        if (notifyData != null) {
            fragment.addSubscription(TorlaNixApiClient.updateEmailNotificationSetting(357, notifyData)
                    .subscribe(new EmailNotificationSubscriber(fragment)));
        }
    }

    /**
     * Plain int constants stand in for enum values, so they can serve as switch case labels.
     */
    static final class RefereeState {
        public static final int PROMOTION = 1;
        public static final int PRICE_DROP = 2;
        public static final int TRADES_ORDER = 3;
        private static final int[] VALUES = new int[]{PROMOTION, PRICE_DROP, TRADES_ORDER};

        public static int[] values() {
            // Returns a copy, so callers cannot change the shared VALUES array.
            return VALUES.clone();
        }

        protected RefereeState() {
        }
    }
}
