/*
 * Shows one promotion as a two-column grid above a basket. onCreateView reads the promotion id and
 * cart flag from the arguments built by createArguments. It then wires the layout manager, span
 * lookup and basket listener and requests the promotion detail. PromotionDetailMapper fills items
 * with header rows and chains the sale page request, and its subscriber appends sale page rows and
 * creates the adapter. The items list is shared by the adapter, span lookup and decoration, so
 * header rows come before sale page rows. While the fragment is started, a one-second timer
 * refreshes visible rows, and the onEventMainThread callbacks mark selectedBasketItem and push the
 * chosen SKU into the basket.
 */
package app.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.event.BasketSkuEvent;
import com.torlanix.event.ShoppingCartRefreshEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Timer;

import rx.subscriptions.CompositeSubscription;

public class PromotionDetailFragment
  extends BaseActivity
{
  private static int instanceCount = 0;
  View loadingView;
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Rows shown by the adapter, in display order: header rows from the mapper, then sale page rows.
   * The adapter is given this same list.
   */
  ArrayList items = new ArrayList();
  PageType pageType;
  /**
   * Only the sale page rows, kept apart so their count gives each new row its index.
   */
  ArrayList salePageItems = new ArrayList();
  Handler handler = new Handler();
  /**
   * Adapter position that onEventMainThread(BasketSkuEvent) re-binds after a SKU is chosen.
   */
  int basketItemPosition;
  boolean isShoppingCart = false;
  /**
   * Posted to handler on each timer tick, so the row refresh runs on the handler's thread rather
   * than the Timer thread.
   */
  RefreshVisibleItemsRunnable refreshRunnable = new RefreshVisibleItemsRunnable(this);
  RecyclerView recyclerView;
  PromotionAdapter promotionAdapter;
  int promotionId;
  /**
   * Sale page row awaiting a SKU choice. Both onEventMainThread methods dereference it, so it must
   * be set before those events arrive.
   */
  PromoteSalePageItem selectedBasketItem;
  /**
   * Set in onAttach only when the host activity implements PromotionHostCallback. onResume and the
   * mapper call it directly, so the host must implement it.
   */
  PromotionHostCallback callback;
  /**
   * Recreated in each onStart and cancelled in onStop.
   */
  Timer timer;
  boolean hasPromotionImage = false;
  PromotionItemDecoration itemDecoration;
  CategoryAdapter categoryAdapter;
  /**
   * Selected category entry. It starts as the "all" entry with id 0 and supplies the category id
   * for loadSalePageList.
   */
  CategorySelectable categoryModel;
  BasketView basketView;
  
  /**
   * Builds the arguments that onCreateView reads back: the promotion id, which defaults to 0
   * there, and the shopping-cart flag, which defaults to false.
   */
  public static Bundle createArguments(int paramInt, boolean paramBoolean)
  {
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("com.torlanix.promotedetail.isshoppingcart", paramBoolean);
    localBundle.putInt("com.torlanix.promotedetail.promotionid", paramInt);
    return localBundle;
  }
  
  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    if ((paramActivity instanceof PromotionHostCallback)) {
      this.callback = ((PromotionHostCallback)paramActivity);
    }
  }
  
  @Override
  @Nullable
  public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.promotion_detail_fragment, null);
    this.promotionId = getArguments().getInt("com.torlanix.promotedetail.promotionid", 0);
    AppConfig localAppConfig = AppConfig.getInstance();
    FragmentActivity localFragmentActivity = getActivity();
    String str = getString(2131297196) + this.promotionId;
    // Only when debugMode is set, shows a dialog with that string followed by the promotion id.
    if (localAppConfig.debugMode) {
      DialogHelper.showMessage(localFragmentActivity, str, "", true, null);
    }
    this.isShoppingCart = getArguments().getBoolean("com.torlanix.promotedetail.isshoppingcart", false);
    this.loadingView = localView.findViewById(R.id.promotion_detail_loading);
    this.recyclerView = ((RecyclerView)localView.findViewById(R.id.promotion_detail_list));
    this.basketView = ((BasketView)localView.findViewById(R.id.promotion_detail_basket));
    // Change animations run for 300 ms, so notifyItemChanged on a basket row animates.
    RecyclerView.ItemAnimator localItemAnimator = new DefaultItemAnimator();
    localItemAnimator.setChangeDuration(300L);
    this.recyclerView.setItemAnimator(localItemAnimator);
    // Two spans: sale page rows take one span each and every other row takes both, as
    // PromotionSpanSizeLookup decides.
    GridLayoutManager localGridLayoutManager = new PromotionLayoutManager(this, getContext(), 2);
    this.basketView.setOnBasketItemClickListener(new BasketItemEventListener(this));
    localGridLayoutManager.setSpanSizeLookup(new PromotionSpanSizeLookup(this));
    this.recyclerView.setLayoutManager(localGridLayoutManager);
    this.loadingView.setVisibility(View.VISIBLE);
    this.itemDecoration = new PromotionItemDecoration();
    this.recyclerView.addItemDecoration(this.itemDecoration);
    // The detail response is flat-mapped into the sale page request, so
    // PromotionSalePageSubscriber sees sale pages only after the header rows are in items. The
    // subscription is cleared in onStop.
    this.subscriptions.add(TorlaNixApiClient.getPromotionDetailV2(this.promotionId).flatMap(new PromotionDetailMapper(this)).subscribe(new PromotionSalePageSubscriber(this)));
    return localView;
  }
  
  // Reloads the sale pages of the current category from the first page.
  final void loadSalePageList()
  {
    int i = getCurrentCategoryId();
    // Only the length of the rank badge array is used, and it caps how many new rows get an index.
    TypedArray localTypedArray = getContext().getResources().obtainTypedArray(R.array.promotion_rank_badges);
    int j = localTypedArray.length();
    localTypedArray.recycle();
    // Requests up to 100 sale pages from page 0 for the current category; SalePageListSubscriber
    // appends them to items.
    this.subscriptions.add(TorlaNixApiClient.getPromoteSalePageList(357, this.promotionId, i, 0, 100).subscribe(new SalePageListSubscriber(this, j)));
  }
  
  /**
   * Deselects the first sale page row whose id matches. It returns -1 whether or not a row was
   * found, so the result carries no position.
   */
  final int clearSalePageSelection(long paramLong)
  {
    int i = 0;
    while (i < this.items.size())
    {
      Object localObject1 = (ItemModel)this.items.get(i);
      if ((localObject1 instanceof PromoteSalePageItem))
      {
        localObject1 = (PromoteSalePageItem)localObject1;
        if (((PromoteSalePageItem)localObject1).salePages.getSalePageId() == paramLong)
        {
          ((PromoteSalePageItem)localObject1).selected = false;
          return -1;
        }
      }
      i += 1;
    }
    return -1;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // Cancels a timer left from an earlier start so that only one refresh schedule runs. Ticks
    // begin after one second and repeat every second.
    if (this.timer != null) {
      this.timer.cancel();
    }
    this.timer = new Timer();
    this.timer.schedule(new RefreshTimerTask(this), 1000L, 1000L);
    Analytics.getInstance().register(this, true, 0);
    if (isAdded()) {
      ActionBarHelper.showMessage(this.activity.getString(R.string.promotion_detail_title), this.activity);
    }
    AnalyticsTracker.setScreenName2(getString(R.string.ga_promo_screen));
    AnalyticsTracker.trackScreenView();
    AnalyticsTracker.trackEventWithoutLabel(getString(R.string.ga_promo_view_category), getString(R.string.ga_promo_view_action));
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    this.loadingView.setVisibility(View.GONE);
    // Pages without a promotion image use the level-one action bar; on image pages the mapper has
    // set level zero instead.
    if (!this.hasPromotionImage) {
      this.callback.setActionBarLevel(ActionBarLevel.LevelOne);
    }
  }
  
  @Override
  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    // In the shopping cart flow, both menu helper items are hidden.
    if (this.isShoppingCart) {
      this.menuHelper.setItemsVisible(false, false);
    }
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    Analytics.getInstance().unregister(this);
    // clear() unsubscribes pending requests but keeps the composite usable for later additions.
    // The timer is non-null here because onStart always creates one.
    this.subscriptions.clear();
    this.timer.cancel();
  }
  
  @Override
  public final PanelListener createMenuWrapper(Menu paramMenu)
  {
    return new MenuHelper.MenuHelperCallback(paramMenu);
  }
  
  @Override
  protected final ActionBarLevel getActionBarLevel()
  {
    // DontChange leaves the action bar level to onResume and the mapper.
    return ActionBarLevel.DontChange;
  }
  
  /** Shows the loading view while the tapped sale page is fetched. */
  static void showLoading(PromotionDetailFragment paramPromotionDetailFragment)
  {
    paramPromotionDetailFragment.loadingView.setVisibility(View.VISIBLE);
  }
  
  /** Hides the loading view once the sale page goes into the basket. */
  static void hideLoading(PromotionDetailFragment paramPromotionDetailFragment)
  {
    paramPromotionDetailFragment.loadingView.setVisibility(View.GONE);
  }
  
  /**
   * Returns the selected category id on promotion sale page pages. Shop pages and any other or
   * unset page type give 0, and so does the "all" entry.
   */
  final int getCurrentCategoryId()
  {
    int i = 0;
    if (this.pageType == PageType.PromotionSalePage) {
      i = this.categoryModel.getCategory().getCategoryId();
    } else if (this.pageType == PageType.Shop) {
      i = 0;
    }
    return i;
  }
  
  /**
   * Marks the pending basket row as selected and redraws the whole grid.
   */
  public void onEventMainThread(ShoppingCartRefreshEvent paramShoppingCartRefreshEvent)
  {
    this.selectedBasketItem.selected = true;
    this.promotionAdapter.notifyDataSetChanged();
  }
  
  /**
   * Applies the chosen SKU, quantity and property name to the basket for selectedBasketItem, then
   * re-binds only its row at basketItemPosition.
   */
  public void onEventMainThread(BasketSkuEvent paramBasketSkuEvent)
  {
    this.selectedBasketItem.selected = true;
    this.loadingView.setVisibility(View.GONE);
    int i = paramBasketSkuEvent.getSkuId();
    int j = paramBasketSkuEvent.getQty();
    String str = paramBasketSkuEvent.getSkuPropertyName();
    this.basketView.updateSku(this.selectedBasketItem, this.promotionId, i, j, str);
    this.promotionAdapter.notifyItemChanged(this.basketItemPosition);
    AnalyticsTracker.trackEventWithoutLabel(getString(R.string.ga_basket_category), getString(R.string.ga_basket_sku_action));
  }
}
