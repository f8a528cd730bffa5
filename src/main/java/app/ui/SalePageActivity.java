/*
 * Shows one sale page in a RecyclerView whose SalePageAdapter is driven by "view type" entries.
 * onCreate builds the toolbar, share button, bottom button and adapter and seeds it with a single
 * detail entry (type 1). onResume calls loadSalePage while the progress bar is still visible, and
 * bindSalePage then fills the detail entry and appends description or empty entries (type 2 or 0),
 * a recommendation header (type 3), a tab (type 5) and item entries (type 4).
 * ToolbarScrollListener fades the toolbar in and shows or hides the share button through
 * onShow/onHide as the list scrolls. onStart keeps a comma-separated browse history in shared
 * preferences, and onCreate counts launches to decide when to ask for an app rating.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.ShoppingCartCountEvent;
import com.torlanix.product.productplus.ProductLayoutManager;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class SalePageActivity extends SalePageBaseActivity implements Callback2 {
	/**
	 * Tab titles added in onCreate and handed to sameCategoryAdapter; the list is synchronized,
	 * and every onCreate appends three more entries.
	 */
	private final List<TabItem> sectionItems = Collections.synchronizedList(new ArrayList<TabItem>());
	private final ToolbarScrollListener scrollListener = new ToolbarScrollListener();
	BottomButtonView bottomButton;
	ProductRecyclerView recyclerView;
	SalePageAdapter adapter;
	private SameCategoryAdapter sameCategoryAdapter;
	ImageButton shareButton;
	Toolbar toolbar;
	/**
	 * Both ids start from the same intent extra; only currentSalePageId is restored in
	 * onRestoreInstanceState, while salePageId2 is what DetailItem receives.
	 */
	private int currentSalePageId;
	private int salePageId2;
    private String searchText;
	int categoryId;
	boolean isShareToFacebook;
	private ObjectAnimator fadeAnimator;
	private FloatingButton floatingButton;
	private MenuHelper.MenuHelperCallback optionsMenu;
	/**
	 * Starts true and is cleared by the first bindSalePage, so the page-view event fires once; it
	 * is saved and restored with the instance state, so a recreated activity that restores false
	 * skips the event.
	 */
	private boolean gaTracked = true;
	private ProductTouchListener scrollHelper;
	/**
	 * Vertical scroll offset written in onSaveInstanceState and read back in
	 * onRestoreInstanceState.
	 */
	private float offsetY;
	SalePage salePage2;
	private SalePageRealTimeDatum realTimeData2;
    private View bottomButtonContainer;
    private ProgressBar progressBar;
    SalePageShareSender salePageHolder;

    /**
     * Creates a loader for the activity's current categoryId, starts loading, then attaches a
     * listener that wraps both the activity and the loader.
     */
    static void loadCategoryInfo(SalePageActivity activity) {
        CategoryInfoLoader loader = new CategoryInfoLoader(activity, activity.categoryId);
        loader.load();
        loader.setOnLoadedListener(new CategoryInfoLoadedListener(activity, loader));
    }

    /**
     * Shows the SalePageHelper dialog for the given id with no dialog callback.
     */
    static void showSalePageDialog(SalePageActivity activity, int id) {
        SalePageHelper.newDialog(id, (DialogCallback) null).show(activity);
    }

    /**
     * Pulls the digits out of SellingStartDateTime, e.g. "/Date(12345)" gives "12345", and passes
     * them as the start time. The EDIT calendar intent is tried first; if it throws, the INSERT
     * intent is tried; a second failure is only printed. If the pattern does not match, nothing
     * happens.
     */
    static void addToCalendar(SalePageActivity activity, SalePage page) {
        // the start time comes as "/Date(<millis>)"
        Matcher matcher = Pattern.compile("/Date\\((\\d+)\\)").matcher(page.data.SellingStartDateTime);
        if (matcher.find()) {
            String startTime = matcher.group(1);
            try {
                SalePageHelper.startCalendarIntent(activity, "android.intent.action.EDIT", page, startTime);
                return;
            } catch (Exception e) {
                try {
                    SalePageHelper.startCalendarIntent(activity, "android.intent.action.INSERT", page, startTime);
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Sets isShareToFacebook to true whatever the argument is and always returns true; onResume
     * hands the flag to the bottom button.
     */
    static boolean markSharedToFacebook(SalePageActivity activity, boolean shared) {
        activity.isShareToFacebook = true;
        return true;
    }

    /**
     * onCreate reads salePageId and searchText from the intent extras under these same keys; the
     * categoryId and categoryType keys are not read in onCreate.
     */
    public static final Bundle createArguments(int salePageId, int categoryId, CategoryType shopType, String searchText) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.torlanix.product.extra.salePageId", salePageId);
        arguments.putInt("com.torlanix.product.extra.categoryId", categoryId);
        arguments.putSerializable("com.torlanix.product.extra.categoryType", shopType);
        arguments.putString("com.torlanix.product.extra.searchText", searchText);

        return arguments;
    }

    @TargetApi(21)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.product_activity);

        // App-rating prompt, skipped entirely once dontShowAgain is true. Every onCreate adds one
        // to launchCount, and a stored first-launch time of 0 means "unset" and is replaced with
        // the current time. Example: after 19 earlier launches this one makes 20, and the dialog
        // appears if the clock is past the first launch.
        SharedPreferences settings = getSharedPreferences("com.torlanix.utils.appRater", Context.MODE_PRIVATE);
        if (!settings.getBoolean("dontShowAgain", false)) {
            SharedPreferences.Editor editor = settings.edit();

            // Increment launch counter
            long launchCount = settings.getLong("launchCount", 0) + 1;
            editor.putLong("launchCount", launchCount);

            // Get date of first launch
            Long dateFirstLaunch = settings.getLong("dateFirstLaunch", 0);
            if (dateFirstLaunch == 0) {
                dateFirstLaunch = System.currentTimeMillis();
                editor.putLong("dateFirstLaunch", dateFirstLaunch);
            }

            if (launchCount >= 20) {
                if (System.currentTimeMillis() > dateFirstLaunch) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.d_app_rating_title);
                    builder.setMessage(getString(R.string.d_app_rating_message, getString(R.string.app_name)));
                    // All three buttons get the same editor that this block commits.
                    builder.setPositiveButton(R.string.d_app_rating_yes, new RatingPositiveListener(this, editor));
                    builder.setNeutralButton(R.string.d_app_rating_later, new RatingNeutralListener(editor));
                    builder.setNegativeButton(R.string.d_app_rating_no, new RatingNegativeListener(editor));
                    builder.show();
                }
            }
            // Committed whether or not the dialog was shown, so the counter keeps growing on every
            // launch until dontShowAgain is set.
            editor.commit();
        }
        final Bundle arguments = this.getIntent().getExtras();
		// getExtras returns null when the intent has no extras, so this activity requires them; a
		// missing id key reads as 0.
		currentSalePageId = salePageId2 = arguments.getInt("com.torlanix.product.extra.salePageId");
		AppSettings appSettings = AppSettings.getInstance();
		String content = getString(R.string.debug_sale_id) + (currentSalePageId);

		// In debug mode a message dialog shows the sale page id.
		if (appSettings.debugMode) {
			DialogHelper.showMessage(this, content, "", true, null);
		}
        searchText = arguments.getString("com.torlanix.product.extra.searchText");
		shareButton = (ImageButton) this.findViewById(R.id.product_facebook);

		Drawable unwrappedDrawable = this.getResources().getDrawable(R.drawable.icon_circle_transparent_96);
		Context context = shareButton.getContext();
		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		Drawable unwrappedDrawable2 = DrawableHelper.getTintedDrawable(context, R.drawable.facebook_icon_v2, -14635030, -14635030);

		// LayerDrawable draws the first element at the bottom, so the transparent circle sits
		// behind the tinted icon.
		Drawable[] layers = { unwrappedDrawable, unwrappedDrawable2 };
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		shareButton.setImageDrawable(layerDrawable);
		shareButton.setOnClickListener(new ShareClickListener(this));
		bottomButton = (BottomButtonView) this.findViewById(R.id.product_bottom_button);
		bottomButton.setOnButtonClickListener(new SalePageCalendarCallback(this));

		progressBar = (ProgressBar) this.findViewById(R.id.product_detail_activity_progress_bar);
		// The progress bar doubles as a "not yet loaded" flag: onResume calls loadSalePage only
		// while it is VISIBLE, and bindSalePage sets it GONE.
		progressBar.setVisibility(View.VISIBLE);

		bottomButtonContainer = this.findViewById(R.id.product_bottom_button_container);
        // Stays visible until bindSalePage sets it GONE.
        bottomButtonContainer.setVisibility(View.VISIBLE);
		bottomButtonContainer.setOnClickListener(new EmptyClickListener2(this));
		floatingButton = (FloatingButton) this.findViewById(R.id.product_floating_cart_button);

		toolbar = (Toolbar) this.findViewById(R.id.my_tool_bar);
		// The background is removed and the title made transparent so the scroll listener can
		// blend both in from zero as the user scrolls.
		if (toolbar != null) {
			this.setSupportActionBar(toolbar);
			this.getSupportActionBar().setTitle(this.getString(R.string.sale_page_detail_page_title));
            setupToolbar(toolbar);
			toolbar.setBackgroundResource(0);
			toolbar.setTitleTextColor(Color.TRANSPARENT);
			Drawable drawable = this.getResources().getDrawable(R.drawable.icon_titlebar_back_2);
			TorlaNixApplication.getAppResources();
			TorlaNixApplication.getAppResources();
            toolbar.setNavigationIcon(DrawableHelper.tintDrawable(drawable, -1, -1));
		}

		// Two-span grid; HeaderSpanSizeLookup decides how many spans each item takes, with span
		// index caching turned on.
		ProductLayoutManager productLayoutManager = new ProductLayoutManager(this, 2);
		HeaderSpanSizeLookup spanSizeLookup = new HeaderSpanSizeLookup(this);
		spanSizeLookup.setSpanIndexCacheEnabled(true);
		productLayoutManager.setSpanSizeLookup(spanSizeLookup);

        recyclerView = (ProductRecyclerView) this.findViewById(R.id.product_recycler_view);

        recyclerView.removeAllViews();
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(productLayoutManager);
		recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setBottomButton(bottomButton);

		// Created only when absent; onDestroy sets it back to null.
		if (adapter == null) {
            adapter = new SalePageAdapter(this, recyclerView, false);
		}

		recyclerView.setAdapter(adapter);
		TabItem tabItem1 = new TabItem(2, this.getString(R.string.tab_info_title));
        sectionItems.add(tabItem1);
		TabItem tabItem2 = new TabItem(3, this.getString(R.string.tab_desc_title));
        sectionItems.add(tabItem2);
		TabItem tabItem3 = new TabItem(5, this.getString(R.string.tab_recommends_title));
        sectionItems.add(tabItem3);

		if (sameCategoryAdapter == null) {
			sameCategoryAdapter = new SameCategoryAdapter(this, recyclerView, sectionItems);
            sameCategoryAdapter.listener = sameCategoryListener;
		}
		// The listener calls host.onShow/onHide (this activity) to toggle the share button, and
		// recolours this toolbar and floating button.
		scrollListener.toolbar = toolbar;
		scrollListener.floatingButton = floatingButton;
		scrollListener.host = this;

		ItemDecorationHelper itemDecorationHelper = new ItemDecorationHelper(recyclerView, sameCategoryAdapter, true);
		scrollHelper = new ProductTouchListener(recyclerView, itemDecorationHelper);

		// Touch interception stays off while the page is empty; bindSalePage turns it on after the
		// content entries are added.
		scrollHelper.interceptEnabled = false;

		scrollHelper.headerOffset = ArticleDetailItem.getActionBarSize();
		// The decoration shares the helper and touch listener with scrollHelper and uses the
		// action bar height as its offset, like scrollHelper.headerOffset.
		ItemDecoration itemDecoration = new ItemDecorationBuilder().setAdapter(adapter).setRecyclerView(recyclerView)
				.setSectionAdapter(sameCategoryAdapter, false).setOffset(ArticleDetailItem.getActionBarSize()).setHelper(itemDecorationHelper)
				.setTouchListener(scrollHelper).setListener(new DecorationListener(this)).build();
		recyclerView.addItemDecoration(itemDecoration);

        // detail entry
        SalePageAdapter.ItemEntry detailEntry = new SalePageAdapter.ItemEntry();
        // The detail entry is the first item; bindSalePage attaches data to every type-1 entry,
        // and onActivityResult looks for type 1 at the first visible position.
        detailEntry.viewType = 1;
        adapter.items.add(detailEntry);
        adapter.notifyDataSetChanged();

        // The holder is created lazily, and the category list is requested only while its list is
        // empty; RecommendSubscriber receives the result.
        if (CategoryListHolder.instance == null) {
            CategoryListHolder.instance = new CategoryListHolder();
        }
        if (CategoryListHolder.instance.categories.size() == 0) {
            if (CategoryListHolder.instance == null) {
                CategoryListHolder.instance = new CategoryListHolder();
            }
            CategoryListHolder holder = CategoryListHolder.instance;
            TorlaNixApiClient.getShopCategoryList(357).subscribe(new RecommendSubscriber(holder));
        }
	}

    @Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_generic, menu);
		// optionsMenu stays null until the menu is inflated, which is why onResume and
		// onEventMainThread check it before refreshing.
		optionsMenu = new MenuHelper.MenuHelperCallback(menu);

		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered here and unregistered in onStop.
		Analytics.getInstance().register(this, true, 0);

		// Browse history is a comma-separated list of ids, oldest first, capped at 20 entries.
		int salePageId = currentSalePageId;
		SharedPreferences sharedPreferences = this.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_MULTI_PROCESS);
		String recordData = sharedPreferences.getString("com.torlanix.browse.record", "");
		String salePageIdString = Integer.toString(salePageId);

		// The leading comma makes the test match a whole id: with record "19" and id 9, ",19" does
		// not end with ",9". When the id is already last, nothing is written.
		if (!("," + recordData).endsWith("," + salePageId)) {
			String newRecordData;

			if (recordData.isEmpty()) {
				newRecordData = salePageId + "";
			} else {
				String[] recordSalePageIdArray = recordData.split(",");
				// A LinkedHashSet keeps insertion order and drops duplicate ids from the stored
				// string.
				LinkedHashSet<String> recordSetBrowseHistory = new LinkedHashSet<>();
				Collections.addAll(recordSetBrowseHistory, recordSalePageIdArray);

				// A repeated id is removed and re-added below, moving it to the end: "4,7,9"
				// viewing 7 becomes "4,9,7".
				if (recordSetBrowseHistory.contains(salePageIdString)) {
					recordSetBrowseHistory.remove(salePageIdString);
				} else {
					// A new id on a full list evicts the first, oldest entry before the append.
					if (recordSetBrowseHistory.size() == 20) {
						Iterator<String> iterator = recordSetBrowseHistory.iterator();
                        iterator.next();
                        iterator.remove();
					}
				}

				recordSetBrowseHistory.add(salePageIdString);
				StringBuffer sb = new StringBuffer();

				for (Iterator<String> iterator = recordSetBrowseHistory.iterator(); iterator.hasNext();) {
					sb.append(iterator.next());

					if (iterator.hasNext()) {
						sb.append(",");
					}
				}
				newRecordData = sb.toString();
			}
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putString("com.torlanix.browse.record", newRecordData).apply();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The share flag is passed on every resume, and the sale status is re-checked only once
		// real-time data has arrived from bindSalePage.
		bottomButton.setIsShare(isShareToFacebook);
        if ( realTimeData2 != null)
		    handleSaleStatus(ProductStatus.valueOf(realTimeData2.getStatusDef()));

        // The cart count is requested on every resume.
        TorlaNixApiClient.getShoppingCartItemCount(TorlaNixApplication.getServerConfig().shopId).subscribe(new CartCountSubscriber(subscriptions2, null));

        // Loads only while the progress bar is visible, i.e. before bindSalePage has run.
        if ( progressBar.getVisibility() == View.VISIBLE)
            loadSalePage(currentSalePageId);

        if (optionsMenu != null) {
            this.optionsMenu.refresh();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // The browse and share listeners are attached on every resume.
            adapter.externalListener = browseListener;
            adapter.externalClickListener = shareListener;
        }
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1 with RESULT_OK, the image pager is moved to the returned page index
        // (default 0), but only when the detail header (type 1) is the first visible item and its
        // holder is bound.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LinearLayoutManager lm = (LinearLayoutManager) adapter.recyclerView.getLayoutManager();
            int i = lm.findFirstVisibleItemPosition();

            if (i >= 0 && adapter.getItemViewType(i) == 1) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(i);

                if (holder instanceof SalePageHeaderHolder) {
                    SalePageHeaderHolder headerAdapter = (SalePageHeaderHolder) holder;
                    int pageIndex = data.getIntExtra("resultExtraPageIndex", 0);
                    if (headerAdapter.imagePager != null) {
                        headerAdapter.imagePager.setCurrentItem(pageIndex);
                    }
                }
            }
        }
    }

	@Override
	public void onStop() {
		super.onStop();
		Analytics.getInstance().unregister(this);
	}

	/**
	 * Closed or unlisted sales show a dialog whose confirm button goes to SaleDialogListener;
	 * not-started and sold-out set the bottom button mode; Normal defers to updateShareMode. Other
	 * statuses leave the button unchanged.
	 */
	private void handleSaleStatus(ProductStatus status) {
		if (status == ProductStatus.IsClosed || status == ProductStatus.UnListing) {
			AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(this);
			builder.title = builder.context.getString(R.string.d_sale_close_title);
			SaleDialogListener listener = new SaleDialogListener(this);
			builder.positiveText = builder.context.getString(R.string.dialog_comfirm);
			builder.positiveListener = listener;
			builder.show();
		} else if (status == ProductStatus.NoStart) {
			bottomButton.setMode(BottomButtonView.Mode.NOT_STARTED);
		} else if (status == ProductStatus.SoldOut) {
			bottomButton.setMode(BottomButtonView.Mode.SOLD_OUT);
		} else if (status == ProductStatus.Normal) {
            updateShareMode(status);
		}
	}

	/**
	 * Appends the recommendation header (type 3), then gives every type-3 entry a SalePageItem for
	 * salePage2.
	 */
	private void updateRecommendList(ArrayList<SalePageShort> hotList) {
        // add recommend items
        SalePageAdapter.ItemEntry headerEntry = new SalePageAdapter.ItemEntry();
        headerEntry.viewType = 3;
        adapter.items.add(headerEntry);
        adapter.notifyDataSetChanged();

        for (SalePageAdapter.ItemEntry entry : adapter.getItemsOfType(3)) {
            SalePageItem recommendHeader = new SalePageItem();
            recommendHeader.salePage = salePage2;
            entry.data = recommendHeader;
        }

        // With at least one hot item, adds a tab entry (type 5) and one type-4 entry per item.
        if (hotList.size() > 0) {
            SalePageAdapter.ItemEntry tabEntry = new SalePageAdapter.ItemEntry();
            tabEntry.viewType = 5;
            adapter.items.add(tabEntry);
            adapter.notifyDataSetChanged();

            List<SalePageAdapter.ItemEntry> items = new ArrayList<>();

            for (int i = 0; i < hotList.size(); ++i) {
                SalePageAdapter.ItemEntry item = new SalePageAdapter.ItemEntry();
                item.viewType = 4;
                items.add(item);
            }
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();

            List<SalePageAdapter.ItemEntry> itemList = adapter.getItemsOfType(4);

            itemList.size();
            hotList.size();

            int position = 0;

            // Type-4 entries are paired with hot items in order, so the i-th entry gets
            // hotList.get(i); position % 2 alternates 0, 1, 0, 1.
            for (SalePageAdapter.ItemEntry item : itemList) {
                RecommendItem recommendItem = new RecommendItem();
                recommendItem.categoryId = categoryId;
                recommendItem.salePageShort = hotList.get(position);
                recommendItem.position = position % 2;
                item.data = recommendItem;
                position++;
            }
        }

		// sameCategoryAdapter receives a copy of all adapter entries only when a header item
		// exists and there are hot items.
		if (adapter.hasHeaderItem() && hotList.size() > 0) {
            List<SalePageAdapter.ItemEntry> entries = adapter.items;
            sameCategoryAdapter.items.clear();
            sameCategoryAdapter.items.addAll(entries);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The scroll offset is read at save time and stored with the share flag, ids and analytics
		// flag; onRestoreInstanceState reads back the same keys.
		offsetY = recyclerView.getVerticalScrollOffset();
		outState.putFloat("offsetY", offsetY);
		outState.putBoolean("savedStateShareToFacebook", isShareToFacebook);
		outState.putInt("com.torlanix.product.extra.salePageId", currentSalePageId);
		outState.putInt("com.torlanix.product.extra.categoryId", categoryId);
		outState.putBoolean("com.torlanix.productplusactivity.ga", gaTracked);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (savedInstanceState != null) {
			currentSalePageId = savedInstanceState.getInt("com.torlanix.product.extra.salePageId");
			categoryId = savedInstanceState.getInt("com.torlanix.product.extra.categoryId");
			offsetY = savedInstanceState.getFloat("offsetY");
			isShareToFacebook = savedInstanceState.getBoolean("savedStateShareToFacebook");
			gaTracked = savedInstanceState.getBoolean("com.torlanix.productplusactivity.ga");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping these references means code using recyclerView or adapter must not run after
		// destroy.
		recyclerView = null;
		adapter = null;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Each share option builds its content from salePageHolder.salePage, which bindSalePage
		// sets; a null item returns false, and unknown ids go to the superclass.
		if (item != null) {
			switch (item.getItemId()) {
				case R.id.share_link_facebook: {
					ShareContent2.SalePageShareContent content = new ShareContent2.SalePageShareContent(
                            salePageHolder.salePage);
					ShareHelper.shareFacebookLink(
                            this,
							content.getShareText(),
							null,
							ShareLinkBuilder.buildUrl("SalePage", content.page.data.Id),
							content.getImageUrl()
					);
					return true;
				}
				case R.id.share_link_line: {
					ShareHelper.shareToLine(
							this,
                            new ShareTextContent.SalePageTextContent(salePageHolder
									.salePage).getText()
					);
					return true;
				}
				case R.id.share_link_sms: {
					ShareHelper.shareBySms(
							this,
                            new ShortShareContent.SalePageShortShareContent(salePageHolder
                                    .salePage).getShareText()
					);
					return true;
				}
				case R.id.share_link_email: {
					ShareContent.SalePageShareContent shareContent = new ShareContent.SalePageShareContent(
                            salePageHolder.salePage);
					// The email subject is formatted with the sale page title.
					String subject = TorlaNixApplication.getInstance().getString(R.string.email_share_subject, shareContent.salePage.data.Title);
					String body = shareContent.getShareText();
					TorlaNixApplication.getInstance();
					ShareHelper.shareByEmail(
							this,
                            subject,
							body,
							"\u9078\u64c7\u5bc4\u9001e-mail\u7684app"
					);
					return true;
				}
				default:
					return super.onContextItemSelected(item);
			}
        }
		return false;
	}

	/**
	 * In Normal status, IsShareToBuy selects SHARE_TO_BUY mode and otherwise NORMAL; any other
	 * status leaves the mode alone.
	 */
	private void updateShareMode(ProductStatus status) {
		if (status == ProductStatus.Normal && bottomButton.salePage.data.IsShareToBuy) {
			bottomButton.setMode(BottomButtonView.Mode.SHARE_TO_BUY);
		} else if (status == ProductStatus.Normal) {
			bottomButton.setMode(BottomButtonView.Mode.NORMAL);
		}
	}

	/**
	 * A cart count event refreshes the menu once it exists.
	 */
	public void onEventMainThread(ShoppingCartCountEvent event) {
		if (optionsMenu != null) {
			optionsMenu.refresh();
		}
	}

    /**
     * Created at field initialization with this activity; onResume assigns the first two to the
     * adapter, and onCreate assigns the third to sameCategoryAdapter.
     */
    private ShareListener shareListener = new ShareListener(this);
    private BrowseListener browseListener = new BrowseListener(this);
    private SameCategoryListener sameCategoryListener = new SameCategoryListener(this);

	public final ActionBarLevel getToolbarMode() {
		return ActionBarLevel.DontChange;
	}

	@Override
	public final void onShow() {
		// Cancels any pending fade so it cannot hide the button after it is shown again, then
		// restores full opacity.
		if (fadeAnimator != null) {
			fadeAnimator.cancel();
		}

		shareButton.setAlpha(1f);
		shareButton.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onHide() {
		// Nothing happens if the button is already GONE; otherwise any running fade is replaced by
		// one that waits 1000 ms and then fades alpha from 1 to 0 over 300 ms.
		if (shareButton.getVisibility() != View.GONE) {
			if (fadeAnimator != null) {
				fadeAnimator.cancel();
			}

			fadeAnimator = ObjectAnimator.ofFloat(shareButton, "alpha", 1f, 0f);
			fadeAnimator.setStartDelay(1000);
			fadeAnimator.setDuration(300);
			fadeAnimator.addListener(new FadeAnimatorListener(this));
			fadeAnimator.start();
		}
	}

	/**
	 * Called with the loaded data. It stores the page and real-time data, creates the share
	 * sender, sends the page-view event once, updates the bottom button and categoryId, fills
	 * type-1 entries and the image pager, scrolls to the top and applies the sale status. It then
	 * adds the description or an empty entry and the recommendations, hides the loading views and
	 * enables touch interception, in that order.
	 */
	@Override
	public final void bindSalePage(SalePage page, ArrayList<LayoutTemplateData> layoutTemplates, SalePageMoreInfo moreInfo,
			SalePageHotList hotList, SalePageRealTimeDatum realTimeDatum) {
		salePage2 = page;
		realTimeData2 = realTimeDatum;
		salePageHolder = new SalePageShareSender(salePage2);
		if (gaTracked) {
			gaTracked = false;
			AnalyticsTracker.trackEvent(getString(R.string.ga_sale_page_view), String.valueOf(currentSalePageId), salePage2.data.Title);
		}
		bottomButton.setSalePage(page);
		if (page.data != null) {
			categoryId = page.data.ShopCategoryId;
		}
		if (page.data != null) {
			for (SalePageAdapter.ItemEntry entry : adapter.getItemsOfType(1)) {
				DetailItem detailItem = new DetailItem();
				detailItem.salePageId = salePageId2;
				detailItem.salePage = page;
				detailItem.price = new SalePagePrice(realTimeDatum.getPrice(), realTimeDatum.getSuggestPrice());
				detailItem.images = layoutTemplates;
				entry.data = detailItem;
			}
			ArrayList<SalePageImage> imageList = page.data.ImageList;
			SalePageAdapter.ImagePagerAdapter imageAdapter = adapter.imagePager;
			// The pager's images are replaced, not appended, so rebinding does not duplicate them.
			imageAdapter.images.clear();
			imageAdapter.images.addAll(imageList);
			imageAdapter.notifyDataSetChanged();
			recyclerView.scrollToPosition(0);
			handleSaleStatus(ProductStatus.valueOf(realTimeDatum.getStatusDef()));
		}

		// description entry
		SalePageAdapter.ItemEntry descriptionEntry = new SalePageAdapter.ItemEntry();
		descriptionEntry.viewType = 2;
		adapter.items.add(descriptionEntry);
		adapter.notifyDataSetChanged();

		if (moreInfo != null) {
			recyclerView.setUrl(moreInfo.SaleProductDesc_Content);
			adapter.pagerState.title = moreInfo.SaleProductDesc_Content;
			// Content that is null or contains an empty "<body></body>" counts as no description:
			// the type-2 entry is removed and an empty type-0 entry replaces it.
			if (moreInfo.SaleProductDesc_Content != null && !moreInfo.SaleProductDesc_Content.contains("<body></body>")) {
				adapter.getItemsOfType(2).get(0).data = moreInfo.SaleProductDesc_Content;
				adapter.pagerState.title = moreInfo.SaleProductDesc_Content;
			} else {
				// no description, show an empty entry instead
				adapter.removeHeaderItems(2);
				SalePageAdapter.ItemEntry emptyEntry = new SalePageAdapter.ItemEntry();
				emptyEntry.viewType = 0;
				adapter.items.add(emptyEntry);
				adapter.notifyDataSetChanged();
			}
		} else {
			adapter.removeHeaderItems(2);
			SalePageAdapter.ItemEntry emptyEntry = new SalePageAdapter.ItemEntry();
			emptyEntry.viewType = 0;
			adapter.items.add(emptyEntry);
			adapter.notifyDataSetChanged();
		}

		ArrayList<SalePageShort> hotItems = new ArrayList<>();
		// Flattens the nested hot lists in order: [[a, b], [c]] becomes [a, b, c].
		int size = hotList.data.size();
		for (int i = 0; i < size; i++) {
			hotItems.addAll(hotList.data.get(i));
		}
		updateRecommendList(hotItems);
		// Hiding the progress bar stops later onResume calls from reloading the page.
		progressBar.setVisibility(View.GONE);
		bottomButtonContainer.setVisibility(View.GONE);
		scrollHelper.interceptEnabled = true;
		adapter.notifyDataSetChanged();
		AnalyticsTracker.trackSalePage(this, salePage2, searchText, false);
	}

	public interface ToolbarCallback {
		public void onShow();

		public void onHide();
	}

	/**
	 * Scroll listener that moves the header view, toggles the share button through host, and
	 * blends the toolbar and floating button with the scroll offset.
	 */
	public static final class ToolbarScrollListener extends RecyclerView.OnScrollListener {
		public ToolbarCallback callback;
		public FloatingButton floatingButton;
		public RecyclerView.OnScrollListener extraScrollListener;
		public Toolbar toolbar;
		public Callback2 host;
		public View headerView;

		@Override
		public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			ProductRecyclerView productRecycleView = (ProductRecyclerView) recyclerView;
			int scrollY = productRecycleView.getVerticalScrollOffset();

			// header moves at a third of the scroll distance
			boolean isAnimationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

			if (headerView != null && isAnimationSupported) {
				// Parallax: the header moves a third of the scroll, so 300 px of scroll shifts it
				// 100 px; translation needs API 11 or later.
				headerView.setTranslationY(scrollY / 3.0f);
			}

			LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
			int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
			int adapterSize = ((SalePageAdapter) recyclerView.getAdapter()).getItemsOfType(2).size();
			final boolean isDescriptionTab = adapterSize == 0;
			// With no type-2 entry in the adapter the share button appears from position 5,
			// otherwise from position 1.
			int showToolbarPosition =  isDescriptionTab ? 5 : 1;

			if (firstVisibleItemPosition >= showToolbarPosition) {
				host.onShow();
			} else {
				host.onHide();
			}

			if (extraScrollListener != null) {
				extraScrollListener.onScrolled(recyclerView, dx, dy);
			}

			// make toolbar alpha gradient
			int toolbarHeight = toolbar.getHeight();
			float factor;

			if (toolbarHeight <= 0) {
				factor = 0.0f;
			} else {
				// factor = 2·scrollY / (3·toolbarHeight), clamped to [0, 1]. With height 168 and
				// scrollY 126, factor = 252/504 = 0.5, and it reaches 1 at 252 px, 1.5 toolbar
				// heights. A zero height yields 0 to avoid dividing by zero.
				factor = 2 * scrollY / (float) (toolbarHeight * 3);

				if (factor < 0.0f) {
					factor = 0.0f;
				} else if (factor >= 1.0f) {
					factor = 1.0f;
				}
			}
			TorlaNixApplication.getAppResources();
			TorlaNixApplication.getAppResources();
			toolbar.setBackgroundColor(ColorHelper.blend(factor, -14635030));
			toolbar.setTitleTextColor(ColorHelper.blend(factor, -1));

			// Below a factor of 0.2 the floating button is fully opaque at LevelZero; from 0.2 up
			// it switches to LevelOne.
			if (factor < 0.2f) {
				floatingButton.setAlpha(1f);
				ActionBarLevel.setLevel(floatingButton, ActionBarLevel.LevelZero);
			} else {
				ActionBarLevel.setLevel(floatingButton, ActionBarLevel.LevelOne);
			}

			super.onScrolled(recyclerView, dx, dy);
		}

		@Override
		public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (extraScrollListener != null) {
				extraScrollListener.onScrollStateChanged(recyclerView, newState);
			}
			// When scrolling stops, callback is shown and the host's share button hidden; during
			// scrolling callback is hidden. Both are skipped when host is null.
			if (host != null) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					callback.onShow();
					host.onHide();
				} else {
					callback.onHide();
				}
			}
		}
	}

	/**
	 * Data for a type-4 recommendation entry; position is the entry's index modulo 2.
	 */
	public static final class RecommendItem {
		public int categoryId;
		public int position;
		public SalePageShort salePageShort;
	}

	/**
	 * Data for the type-3 recommendation header.
	 */
	public static final class SalePageItem {
		public SalePage salePage;
	}

	/**
	 * Data for the type-1 detail entry, with price built from the real-time datum.
	 */
	public static final class DetailItem {
		public SalePagePrice price;
		public SalePage salePage;
		public int salePageId;
		public ArrayList<LayoutTemplateData> images;
	}

	public static final class TabItem {
		public int id;
		public String title;

		public TabItem(int id, String title) {
			this.id = id;
			this.title = title;
		}
	}
}
