/*
 * Builds the shop home screen: an optional header, a tab strip and a view pager whose adapter
 * starts empty. onResume asks for the shop introduction while the adapter has no pages, and
 * ShopIntroductionSubscriber then fills the adapter and binds the tabs to the pager. The listener
 * classes keep a reference back to this fragment and read or write its package-level fields:
 * title, tabs, viewPager, pagerAdapter and tabHelper. onCreateView must run before onResume,
 * because onResume reads the adapter through tabHelper.
 */
package app.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlanix.retrofit.TorlaNixApiClient;

public class ShopHomeFragment extends SubscriptionActivity {
    private HomeHeaderController controller;

    /**
     * Holds the same adapter instance as pagerAdapter; onResume and the subscriber reach the
     * adapter through it.
     */
    HomeTabHelper tabHelper;

    private NavigationLinkView navigator;
    SlidingTabLayout tabs;

    private View divider;
    HomeViewPager viewPager;
    HomePagerAdapter pagerAdapter;
    /**
     * Suffix of the analytics screen name; HomePageChangeListener rewrites it when a page is
     * selected.
     */
    String title;

    public ShopHomeFragment() {
        super();

        TorlaNixApplication.getInstance();
        // Initial title used by onStart until a page selection replaces it.
        this.title = "\u6700\u65b0\u52d5\u614b";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Required so that onCreateOptionsMenu gets called.
        this.setHasOptionsMenu(true);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view.
        View view = layoutInflater.inflate( R.layout.fragment_shophome_home, viewGroup, false);
        this.divider = view.findViewById(R.id.shop_home_divider);
        this.navigator = (NavigationLinkView) view.findViewById(R.id.nav_link_nav);
        HandleLayout handler = (HandleLayout) view.findViewById(R.id.shop_home_handle_bar);

        // set up the header controller
        if (FeatureFlags.hasHomeHeader) {
            // The header controller exists only when the header feature flag is on; otherwise it
            // stays null.
            this.controller = new HomeHeaderController();

            this.navigator.setNavigatorActivity(this.getActivity());
            this.controller.headerView = view.findViewById(R.id.shop_home_header);
            this.controller.navigator = this.navigator;

            final HomeHeaderController headerController = this.controller;
            headerController.handleLayout = handler;
            // Touches on the handle bar are routed to the header controller.
            headerController.handleLayout.setOnTouchListener(new HeaderTouchListener(headerController));

            // Binding happens only after headerView, navigator and handleLayout are set.
            this.controller.bind(FlagStore.getInstance());
        } else {
            // Without a header, both the navigator and the handle bar are hidden.
            this.navigator.setVisibility(View.GONE);
            handler.setVisibility(View.GONE);
        }

        // set up the view pager
        this.viewPager = (HomeViewPager) view.findViewById(R.id.pager);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
        // every switch.
        this.viewPager.setOffscreenPageLimit(2);

        // pager adapter
        this.pagerAdapter = new HomePagerAdapter(this.getChildFragmentManager());
        this.tabHelper = new HomeTabHelper();
        this.tabHelper.pagerAdapter = this.pagerAdapter;
        // The adapter is empty at this point and getCount returns 0 until the introduction
        // arrives.
        this.viewPager.setAdapter(this.pagerAdapter);

        this.tabs = (SlidingTabLayout) view.findViewById(R.id.shop_home_tabstrip);

        final View tabDivider = view.findViewById(R.id.shop_home_tabstrip_divider);

        this.tabs.setSelectedIndicatorWidth(SlidingTabLayout.IndicatorMode.FIXED_WIDTH);
        // hide the tab strip when there is at most one tab
        if (1 >= FeatureFlags.homeTabs.keySet().size()) {
            // With zero or one configured tab, for example a single key, the strip and both
            // dividers are hidden.
            this.tabs.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
            tabDivider.setVisibility(View.GONE);
        }

        // add click listener for tab
        this.tabs.setCustomTabClickListener(new ContactClickListener(this));
        // Page selections are observed through the tab strip, which drives the title and screen
        // tracking.
        this.tabs.setOnPageChangeListener(new HomePageChangeListener(this));

        // Retry actions from the pager are recorded as analytics events.
        this.viewPager.setHomeViewPagerListener(new HomeRetryListener(this));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // set the toast
        if (FeatureFlags.hasHomeHeader) {
            // With a header, the toast view comes from the controller's toast layout; it is shown
            // only while the fragment is attached.
            HomeHeaderController headerController = this.controller;

            TorlaNixApplication.getAppResources();
            final View toast = headerController.createToastView(R.layout.widget_toast_message_with_bold_title, R.id.toast_content);

            if (this.isAdded()) {
                ToastHelper.show(toast, this.activity);
            }
        } else {
            if (this.isAdded()) {
                ToastHelper ut = this.toastHelper;
                AppCompatActivity a = this.activity;
                // Without a header, a shop logo image is shown as the toast, and only when an
                // activity is present.
                if (a != null) {
                    ImageView toast = new ImageView(a);
                    toast.setImageResource(R.drawable.shop_logo);
                    ToastHelper.show(toast, a);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The search menu is inflated before super, and menuHelper refreshes once the items exist.
        menuInflater.inflate(R.menu.search_view_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
        this.menuHelper.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start reports the current title, so returning to the screen reports the last
        // selected page.
        AnalyticsTracker.setScreenName2(this.getString(R.string.analytic_shop_home_screen_name_prefix) + this.title);
        AnalyticsTracker.trackScreenView();
    }

    @Override
    protected final ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.LevelZero;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar shows the app name on each resume, whichever tab is selected.
        ActionBarHelper.setTitle(getString(R.string.app_name), getActivity());

        // The tab strip and divider get level-one styling while the fragment itself reports level
        // zero.
        ActionBarLevel.apply(this.tabs, ActionBarLevel.LevelOne);
        ActionBarLevel.apply(this.divider, ActionBarLevel.LevelOne);

        // load the shop introduction only while no tab is filled yet
        if (this.tabHelper.pagerAdapter.getCount() <= 0) {
            // Once the subscriber fills the adapter, later resumes skip this request; if the
            // response carries no ShopIntroduceEntity_2, the adapter stays empty and the next
            // resume asks again.
            this.addSubscription(TorlaNixApiClient.getShopIntroduction(357)
                    .subscribe(new ShopIntroductionSubscriber(this)));
        }
    }

    @Override
    public void onDestroyView() {
        // View references are released before super tears the view down.
        this.tabHelper = null;
        this.navigator = null;
        this.tabs = null;
        this.viewPager = null;
        this.controller = null;

        super.onDestroyView();
    }
}
