/*
 * Builds and drives the side menu. onCreate assembles one ordered item list, and onCreateView
 * hands that same list to a RecyclerView adapter. Network subscriptions and event callbacks later
 * set badges or insert entries in the list and ask the adapter to redraw. Entries are found by
 * scanning for a type or a title, so their positions are derived, not fixed. Badges depend on
 * server data and on stored "picked" preference flags, and are cleared again when the menu opens.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.activity.ActivityListData;
import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.shopinfo.ShopIntroduction;
import com.torlanix.data.model.sidebar.SideBarActivity;
import com.torlanix.event.PickECouponSuccessEvent;
import com.torlanix.event.SideBarMemberZoneBadgeEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;


public class SideBarFragment extends SubscriptionActivity {

	/**
	 * Creates the side bar with the given top padding.
	 *
	 * @param topPadding top padding of the list
	 * @return the side bar fragment
	 */
	public static final SideBarFragment newInstance(int topPadding) {
		Bundle bundle = new Bundle();
		// onCreateView reads this key back; since it is always set here, fragments from this
		// factory always get the top padding.
		bundle.putInt("bundle.key.top.padding", topPadding);
		SideBarFragment f = new SideBarFragment();
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Read when the menu opens, to check the stored new-notification flag.
	 */
	private NotifyMessageStore notifyHolder;
	private final String newBadgeText = "NEW";

	/**
	 * While this or shopInfoLoaded is false, every onResume requests the shop introduction again.
	 */
	boolean couponChecked = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.notifyHolder = new NotifyMessageStore(getActivity());

		this.shopSettings = new ShopSettings();
		items = new ArrayList<>();

		this.loginInfoStore = new LoginInfoStore(getActivity());
		sideBarModel = new SideBarList(items);

		this.barcodeGenerator = new BarcodeGenerator();
		this.shareDialog = new ShareDialog(getActivity());

		// side bar items
		items.add(new MemberItem());
		// The order of these additions is the display order. Later lookups take the first item of
		// a given type, so a change here can move the item they find.
		items.add(new NavItem(this.getString(R.string.sidebar_home), R.drawable.ic_sidebar_home, ShopHomeFragment.class.getName(), new Bundle()));
		items.add(new TraceItem(this.getString(R.string.sidebar_trace), new Bundle()));
		items.add(new HeaderItem(getString(R.string.sidebar_shop_header)));
		items.add(new SubNavItem(this.getString(R.string.sidebar_ecoupon), R.drawable.ic_sidebar_coupon, EcouponTabFragment.class.getName(), new Bundle()));
		// addActivityList inserts the activity group directly after the first CouponNavItem, so
		// this entry is its anchor.
		items.add(new CouponNavItem(this.getString(R.string.sidebar_member_reward_title), R.drawable.ic_sidebar_promotion, NewestListFragment.class.getName(), new Bundle()));
		Bundle categoryBundle = new Bundle();
		categoryBundle.putBoolean("com.torlanix.extra.historyMode", true);
		categoryBundle.putSerializable("com.torlanix.extra.categoryType", CategoryType.Shop);
		categoryBundle.putSerializable("com.torlanix.extra.listMode", SelectMode.s);
		items.add(new NavItem(this.getString(R.string.sidebar_category), R.drawable.ic_sidebar_category, CategoryFragment.class.getName(), categoryBundle));

		// showing configured items
		this.addConfiguredItems();

		// other items
		items.add(new TitleItem(this.getString(R.string.sidebar_other)));
		// The navigate name is a literal tag, not a class name, like the "BarcodeDialog" tag of
		// BarcodeDialogItem.
		items.add(new NavItem(this.getString(R.string.sidebar_share), "ShareDialog", new Bundle()));
		items.add(new NavItem(this.getString(R.string.sidebar_shop_info), ShopInformationFragment.class.getName(), new Bundle()));
		items.add(new BannerItem_OnePic());
		// Optional entry, added before the referee item only when hasKeyD is true.
		if (CustomHostConfig.hasKeyD()) {
			items.add(new ShopInfoItem());
		}
		items.add(new NavItem(this.getString(R.string.sidebar_location_referee), LocationRefereeFragment.class.getName(), new Bundle()));
		items.add(new FooterItem());

		// Must exist before onResume and the event handlers read the picked flags from it.
		prefsHolder = new PreferenceStore2(TorlaNixApplication.getInstance());

		// load the trace item count for its badge
		this.addSubscription(TorlaNixApiClient.traceSalePageList(357).subscribe(new BadgeCountSubscriber(this)));
	}

	/**
	 * setLoading writes this flag; while it is false, each onResume fetches the coupon list again.
	 */
	boolean couponListChecked = false;
	boolean shopInfoLoaded = false;

	/**
	 * Appends the sections named in FeatureFlags.sideBarSections, in that order, between the fixed
	 * upper items and the "other" group. Names that match no branch are skipped.
	 */
	private void addConfiguredItems() {
		for (String item : (ArrayList<String>) FeatureFlags.sideBarSections) {
			if (item.equals(SideBarSection.Category.name())) {
				// The Category section adds no items and only records the index the next item will
				// take; with seven items already present it stores 7.
				categoryIndex = this.items.size();
			} else if (item.equals(SideBarSection.InfoModule.name())) {
				boolean isShopShow = false;
				// The start is saved so that a header can be put above the section once the
				// section is known to be non-empty.
				int sectionStartPosition = this.items.size();
				if (CustomHostConfig.hasKeyB()) {
					items.add(new InfoModuleItem3(InfoModuleType.Article));
					isShopShow = true;
				}
				if (CustomHostConfig.hasKeyA()) {
					items.add(new InfoModuleItem3(InfoModuleType.Video));
					isShopShow = true;
				}
				if (CustomHostConfig.hasKeyC()) {
					items.add(new InfoModuleItem3(InfoModuleType.Album));
					isShopShow = true;
				}
				if (CustomHostConfig.hasKeyF()) {
					Bundle infoModuleBundle = new Bundle();
					infoModuleBundle.putBoolean("bundle.ismodifytitle", true);
					items.add(new NavItem(this.getString(R.string.sidebar_more_info), InfoModuleFragment.class.getName(), infoModuleBundle));
					isShopShow = true;
				}
				if (isShopShow) {
					// Inserting at the saved start shifts the section's entries down by one and
					// puts the header first; when no entry was added, no header appears.
					items.add(sectionStartPosition, new TitleItem(this.getString(R.string.sidebar_info_header)));
				}
			} else if (item.equals(SideBarSection.RetailStore.name())) {
				boolean isRetailShow = false;
				int sectionStartPosition = this.items.size();

				// hasRewardPoint is checked twice, so its two entries bracket the hasKeyH entries.
				if (CustomHostConfig.hasRewardPoint()) {
					isRetailShow = true;
					Bundle hasPointFragmentBund = new Bundle();
					hasPointFragmentBund.putInt("rewardpointFragment.tab.key", 0);
					items.add(new NavItem(this.getString(R.string.sidebar_reward_point_title), MemberPointsFragment.class.getName(), hasPointFragmentBund));
				}

				if (CustomHostConfig.hasKeyH()) {
					isRetailShow = true;
					TorlaNixApplication.getInstance();
					// This literal title is also looked up by indexOfTitle in
					// updatePromotionCouponBadge and in the menu-open handler, so all three must
					// stay identical.
					items.add(new NavItem("\u9580\u5e02\u512a\u60e0\u5238", CouponListPresenter.class.getName(), new Bundle()));
					items.add(new NavItem(this.getString(R.string.sidebar_ecoupon_title), ECouponListFragment.class.getName(), new Bundle()));
				}
				if (CustomHostConfig.hasRewardPoint()) {
					isRetailShow = true;
					items.add(new NavItem(this.getString(R.string.sidebar_authorizatio_module_title), HostFragment.class.getName(), new Bundle()));
				}
				// The barcode entry is added whatever the flags are, but the header below is added
				// only if a reward-point or hasKeyH entry was added. Example: only hasRewardPoint
				// true, start 10: points goes to 10, authorization to 11, barcode to 12, then the
				// header at 10 moves them to 11 to 13.
				items.add(new BarcodeDialogItem(this.getString(R.string.sidebar_barcode), "BarcodeDialog", new Bundle()));

				if (isRetailShow) {
					items.add(sectionStartPosition, new TitleItem(this.getString(R.string.sidebar_retail_header)));
				}
			}
		}
	}

	/**
	 * Set only by the Category branch of addConfiguredItems; it keeps the default 0 when that
	 * section is not configured.
	 */
	int categoryIndex;
	/**
	 * Built over items in onCreate; the index lookups used here (getECouponIndex, indexOfTitle,
	 * type scans) go through it.
	 */
	SideBarList sideBarModel;

	/**
	 * The list the adapter shows. Insertions and badge changes are made here and followed by
	 * notifyDataSetChanged.
	 */
	ArrayList<SideBarItem> items;
	ShopSettings shopSettings;
	BarcodeGenerator barcodeGenerator;
	RecyclerView recyclerView;
	/**
	 * Created in onCreateView, so the calls to it assume the view already exists.
	 */
	SideBarAdapter sideBarAdapter;
	LoginInfoStore loginInfoStore;
	ShareDialog shareDialog;
	PreferenceStore2 prefsHolder;

	public SideBarFragment() {
		super();
	}

	/**
	 * The static accessors below give helper classes that hold this fragment a way into its
	 * package state.
	 */
	static ArrayList<SideBarItem> getItems(SideBarFragment fragment) {
		return fragment.items;
	}

	static void hideSideBar(SideBarFragment fragment) {
		fragment.closeSideBar();
	}

	static void setLoading(SideBarFragment fragment, boolean couponListChecked) {
		fragment.couponListChecked = couponListChecked;
	}

	/**
	 * Forwards a fetched coupon list to the store-coupon badge check.
	 */
	static void setCoupons(SideBarFragment fragment, ArrayList coupons) {
		fragment.updatePromotionCouponBadge(coupons);
	}

	/**
	 * Delegates to the hosting activity, and does nothing if the activity does not implement
	 * SideBarActionListener.
	 */
	void closeSideBar() {
		if (getActivity() instanceof SideBarActionListener) {
			((SideBarActionListener) getActivity()).closeSideBar();
		}
	}

	void loadMemberZoneList() {
		// MemberZoneListSubscriber receives this fragment so it can apply the result.
		this.addSubscription(TorlaNixApiClient.getMemberZoneList(357).subscribe(new MemberZoneListSubscriber(this)));
	}

	/**
	 * Shows the member barcode in a dialog while the barcode image is generated.
	 */
	void showBarcodeDialog() {
		Dialog dialog = new Dialog(getContext());
		View view = getActivity().getLayoutInflater().inflate(R.layout.sidebar_barcode_dialog, null);
		ImageView barcodeView = (ImageView) view.findViewById(R.id.sidebar_barcode_image);
		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.sidebar_barcode_progress);
		((TextView) view.findViewById(R.id.sidebar_barcode_text)).setText(loginInfoStore.preferences.getString("com.login.member.barcode", ""));
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// requestWindowFeature has to run before setContentView, otherwise Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// The dialog is already visible while the image is made; the callback gets the image view,
		// progress bar and dialog so it can update them when generation ends.
		BarcodeCallback callback = new BarcodeCallback(this, barcodeView, progressBar, dialog);
		barcodeGenerator.generateBarcode(callback, 300, 80, loginInfoStore.preferences.getString("com.login.member.barcode", ""),
				loginInfoStore.preferences.getString("com.login.member.barcodetype", ""), 1);
	}

	/**
	 * Returns one or two entries: a card entry copied from the first zone item whose title equals
	 * the member_zone_card string, then always the member info entry. Example: zones titled
	 * points, card, card give the card from index 1, then info.
	 */
	ArrayList buildMemberMenu(ArrayList list) {
		ArrayList menu = new ArrayList<>();
		for (MemberZoneItem zoneItem : (ArrayList<MemberZoneItem>) list) {
			if (getString(R.string.member_zone_card).equals(zoneItem.getSideBarTitle())) {
				menu.add(new MemberMenuItem(getString(R.string.sidebar_member_card), zoneItem.getNavigateName(), zoneItem.getBundle()));
				break;
			}
		}
		// The target here is a literal class-name string, not a class reference.
		menu.add(new MemberMenuItem(getString(R.string.sidebar_member_info), "app.ui.MemberInfoFragment", new Bundle()));
		return menu;
	}

	/**
	 * Inserts the activity list right after the coupon nav item.
	 *
	 * @param list activities to show
	 */
	void addActivityList(ActivityList list) {
		// couponNavIndex stays -1 when there is no CouponNavItem.
		int couponNavIndex = -1;
		for (int i = 0; i < sideBarModel.items.size(); i++) {
			if (sideBarModel.items.get(i) instanceof CouponNavItem) {
				couponNavIndex = i;
				break;
			}
		}
		// Example: a CouponNavItem at 5 puts the group at 6 and shifts later items by one. With no
		// anchor, the index is 0, so the group is still inserted at the top but the check below
		// leaves it without children.
		int activityIndex = couponNavIndex + 1;
		items.add(activityIndex, new SideBarActivity());
		List nextList = items.get(activityIndex).getNextList();
		if (activityIndex > 0) {
			for (int i = 0; i < list.getActivityListData().size(); i++) {
				ActivityListData data = (ActivityListData) list.getActivityListData().get(i);
				Bundle bundle = new Bundle();
				// Each child carries its activity id in the bundle passed to
				// ActivityDetailFragment.
				bundle.putInt("activityId", Integer.valueOf(data.getActivityId()));
				nextList.add(new NavItem(data.getActivityName(), 0, ActivityDetailFragment.class.getName(), bundle));
			}
		}
	}

	/**
	 * Marks the e-coupon item as new while the first-download e-coupon has not been picked.
	 *
	 * @param introduction shop introduction holding the e-coupons
	 */
	void updateECouponBadge(ShopIntroduction introduction) {
		boolean showBadge = false;
		// Once the first-download e-coupon is stored as picked, no badge is set here; the
		// menu-open handler clears it.
		if (!prefsHolder.preferences.getBoolean("com.ecoupon.is.firstdownload.picked", false)) {
			ArrayList<ECouponDetail> couponList = introduction.ShopIntroduceEntity_2.ECouponList;
			ECouponDetail firstDownload = null;
			if (couponList != null) {
				new ECouponFinder();
				for (ECouponDetail detail : couponList) {
					// The type match ignores case through toLowerCase, and the first match wins.
					if (detail.TypeDef.toLowerCase().equals("firstdownload")) {
						firstDownload = detail;
						break;
					}
				}
			}
			// A coupon whose total count is 0 or less never gets a badge.
			if (firstDownload != null && firstDownload.CouponTotalCount > 0) {
				// Lazily creates the shared record store before its records are read.
				if (ECouponRecordStore.instance == null) {
					ECouponRecordStore.instance = new ECouponRecordStore();
				}
				showBadge = ECouponChecker.Rules.shouldShowNewBadge(ECouponRecordStore.instance.getRecords(), firstDownload);
			}
		}
		int couponIndex;
		// The index is looked up only when a badge is due; a negative index means nothing is set
		// and no redraw happens.
		if (showBadge && (couponIndex = sideBarModel.getECouponIndex()) >= 0) {
			items.get(couponIndex).setBadge(newBadgeText);
			sideBarAdapter.notifyDataSetChanged();
		}
	}

	void setNewRefereeLogin(boolean isNewRefereeLogin) {
		// commit() writes synchronously and returns only after the write.
		RefereePreferences.getInstance(TorlaNixApplication.getInstance()).preferences.edit().putBoolean("newrefereelogin", isNewRefereeLogin).commit();
	}

	/**
	 * Marks the store coupon item as new while the first-download coupon has not been picked.
	 *
	 * @param list coupons of the shop
	 */
	void updatePromotionCouponBadge(ArrayList list) {
		boolean showBadge = false;
		if (!prefsHolder.preferences.getBoolean("com.coupon.is.firstdownload.picked", false)) {
			PhpCouponItem item = new PhpCouponHelper().findFirstDownloadCoupon(list);
			// Together, both halves require a non-null, enabled coupon whose count_limit is above
			// 0 and above usage_limit. A count_limit of 5 with usage_limit 2 passes; 3 with 3 does
			// not; a null item fails the second half.
			if ((item == null || (item.coupon.isEnabled && item.coupon.count_limit > item.coupon.usage_limit))
					&& (item != null && item.coupon.count_limit > 0)) {
				showBadge = PhpCouponHelper.shouldShowNewBadge(item);
			}
		}
		if (showBadge) {
			TorlaNixApplication.getInstance();
			int promotionCoupon;
			// The entry is found by the literal title added in the RetailStore section; if it is
			// absent, the adapter is still refreshed.
			if ((promotionCoupon = sideBarModel.indexOfTitle("\u9580\u5e02\u512a\u60e0\u5238")) >= 0) {
				items.get(promotionCoupon).setBadge(newBadgeText);
			}
			sideBarAdapter.notifyDataSetChanged();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A new adapter is made for each view creation, so adapter calls work only after this
		// method has run.
		this.sideBarAdapter = new SideBarAdapter();
		View v = inflater.inflate(R.layout.fragment_recycler, container, false);
		recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
		recyclerView.setBackgroundColor(Color.parseColor("#fafafa"));

		recyclerView.setAdapter(sideBarAdapter);

		// The padding applies only when the key exists: newInstance always sets it, while the bare
		// constructor does not.
		boolean showBackButton = this.getArguments() != null && this.getArguments().containsKey("bundle.key.top.padding");
		if (showBackButton) {
			int topPadding = this.getArguments().getInt("bundle.key.top.padding", 0);
			recyclerView.setPadding(recyclerView.getPaddingLeft(), topPadding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
		}

		// The adapter gets the fragment's own list, so later changes to items show after
		// notifyDataSetChanged.
		this.sideBarAdapter.items = items;
		sideBarAdapter.notifyDataSetChanged();
		// Each listener receives this fragment and reaches it through the package-private fields
		// and the static accessors.
		sideBarAdapter.expandListener = new ExpandableListener(this);
		sideBarAdapter.itemClickListener = new SideBarItemClickListener(this);
		sideBarAdapter.memberActionListener = new MemberActionListener(this);
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsTracker.setScreenName2(this.getString(R.string.analytics_screen_sidemenu));
		// Paired with unregister in onStop, so registration lasts from start to stop.
		Analytics.getInstance().register(this, true, 0);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each request below is repeated on every resume until its flag is true.
		if (!this.shopInfoLoaded || !this.couponChecked) {
			addSubscription(
				TorlaNixApiClient.getShopIntroduction(357)
						.flatMap(new IntroductionFunction(this))
						.subscribe(new IntroductionSubscriber(this)));
		}

		if (!this.couponListChecked) {
			addSubscription(TorlaNixApiClient.getPhpCouponList(357)
					.subscribe(new CouponListSubscriber(this)));
		}

		// The activity-list request is gated on memberZoneLoaded.
		if (!this.memberZoneLoaded) {
			addSubscription(TorlaNixApiClient.getActivityList(357).subscribe(new ActivityListSubscriber(this)));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		Analytics.getInstance().unregister(this);
	}

	@Override
	protected final ActionBarLevel getActionBarLevel() {
		// The side menu leaves the action bar as it is.
		return ActionBarLevel.DontChange;
	}

	public void onEventMainThread(SideBarMemberZoneBadgeEvent e) {
		// No item data changes here; the list is only redrawn.
		sideBarAdapter.notifyDataSetChanged();
	}


	boolean memberZoneLoaded = false;

	/**
	 * Navigate the fragment.
	 *
	 * @param name   Fragment Name
	 * @param bundle bundle for fragment
	 */
	final void navigateTo(String name, Bundle bundle) {
		FragmentManager localFragManager = this.getActivity().getSupportFragmentManager();
		// A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack, so the new
		// fragment does not stack on earlier ones.
		localFragManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

		name.equals(ShopHomeFragment.class.getName());
		Fragment fragment = Fragment.instantiate(this.getActivity(), name, bundle);
		// The action bar is set up for the new fragment before it is committed into home_container
		// with the slide animations.
		ActionBarHelper.setupActionBar(fragment);

		FragmentDialogBuilder fdb = FragmentDialogBuilder.newBuilder();
		fdb.fragment = fragment;
		fdb.containerId = R.id.home_container;
		fdb.enterAnim = R.anim.enter_from_left;
		fdb.exitAnim = R.anim.exit_to_right;
		fdb.popEnterAnim = R.anim.enter_from_right;
		fdb.popExitAnim = R.anim.exit_to_left;

		fdb.commit(getActivity());
	}

	public void onEventMainThread(String intent) {
		if (intent.equals("onSlidingMenuOpened")) {

			// Clears the e-coupon badge once the pick flag is stored; the redraw happens whenever
			// the item exists, even if it had no badge.
			if (prefsHolder.preferences.getBoolean("com.ecoupon.is.firstdownload.picked", false)) {
				final int couponIndex = sideBarModel.getECouponIndex();
				if (couponIndex >= 0) {
					if (this.items.get(couponIndex).getBadge() != null) {
						this.items.get(couponIndex).setBadge(null);
					}
					this.sideBarAdapter.notifyDataSetChanged();
				}
			}

			// As with the e-coupon, the store coupon badge is cleared after a pick; here the
			// redraw happens even when the entry is missing.
			if (prefsHolder.preferences.getBoolean("com.coupon.is.firstdownload.picked", false)) {
				TorlaNixApplication.getInstance();
				final int promotionCoupon = sideBarModel.indexOfTitle("\u9580\u5e02\u512a\u60e0\u5238");
				if (promotionCoupon >= 0) {
					this.items.get(promotionCoupon).setBadge(null);
				}
				this.sideBarAdapter.notifyDataSetChanged();
			}
			// Refetches the trace count each time the menu opens, so the TraceItem badge follows
			// changes.
			this.addSubscription(TorlaNixApiClient.traceSalePageList(357).subscribe(new BadgeCountSubscriber(this)));

			int headerIndex = -1;
			for (int i = 0; i < sideBarModel.items.size(); i++) {
				if (sideBarModel.items.get(i) instanceof HeaderItem) {
					headerIndex = i;
					break;
				}
			}

			// This block and the MemberItem block change no data; they only redraw, when a
			// HeaderItem exists and the new-message flag is set, or when a MemberItem exists.
			if (headerIndex >= 0) {
				if (notifyHolder.preferences.getBoolean("com.torlanix.notifymessage.has.new.notify.message", false)) {
					sideBarAdapter.notifyDataSetChanged();
				}
			}

			int memberBadge = -1;
			for (int i = 0; i < sideBarModel.items.size(); i++) {
				if (sideBarModel.items.get(i) instanceof MemberItem) {
					memberBadge = i;
					break;
				}
			}
			if (memberBadge >= 0) {
                this.sideBarAdapter.notifyDataSetChanged();
			}

		} else if (intent.equals("onOnlineCRMCodeAvailable")) {
			this.sideBarAdapter.notifyDataSetChanged();
		} else if (intent.equals("onTraceItemAddOrRemoveSuccess")) {
			// After a trace item is added or removed, the count is fetched again for the badge.
			this.addSubscription(TorlaNixApiClient.traceSalePageList(357).subscribe(new BadgeCountSubscriber(this)));
		}

	}

	/**
	 * Closes the menu and opens EcouponTabFragment on tab 1; navigateTo replaces the whole back
	 * stack.
	 */
	public void onEventMainThread(PickECouponSuccessEvent event) {
		if (getActivity() instanceof SideBarActionListener) {
			((SideBarActionListener) getActivity()).closeSideBar();
		}
		Bundle args = new Bundle();
		args.putInt("ecoupontabFragment.tab.key", 1);
		navigateTo(EcouponTabFragment.class.getName(), args);
	}
}
