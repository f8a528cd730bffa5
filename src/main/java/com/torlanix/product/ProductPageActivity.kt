/*
 * Shows one sale page split across a first and a second screen inside a drag layout, with a
 * toolbar and a bottom action button whose mode follows the sale page's status. onCreate reads the
 * navigation arguments, builds the toolbar and bottom button, restores saved fragments and
 * observes the view model's sale page, error and back-in-stock streams. onResume loads the sale
 * page if nothing is loaded yet, rebinds the bottom button, refreshes the status and may send
 * view-item analytics. The public fields (wrapper, regular order, SKU ids, flags) are the shared
 * state these methods read, and part of it is persisted through the saved instance state. Shared
 * preferences also hold a launch counter for a rate-app prompt, a capped browse history and the
 * ids added to a calendar.
 */
package com.torlanix.product

import analytics.AnalyticsTracker
import analytics.EventIds
import analytics.EventLogger
import analytics.FacebookContentParams
import analytics.FirebaseTracker
import analytics.RecentViewTracker
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import app.ActivityTracker
import app.MemberInfo
import app.R
import base.R as BaseR
import com.google.android.exoplayer2.g2_2
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.backinstockalert.dialog.BackInStockAlertHelper
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.base.views.dialog.QuestionDialogFragment
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepage.SalePageSmartTagData
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.product.firstscreen.ProductFirstScreenFragment
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel
import com.torlanix.product.productplus.ProductPlusWebActivity
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.ui.ProductBottomButton
import common.CrashReporter
import common.MemoryUtils
import common.ToolbarRegularModel
import core.AppManager
import errorcode.ErrorCodeParser
import fbevents.FacebookEventLogger
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import livedata.DefaultLiveData
import login.LoginRedirect
import login.LoginState
import navigator.AppResources
import navigator.Navigator
import productmenu.OnProductMenuClickListener
import productmenu.ProductMenuHelper
import promotion.Promotion
import refresh.RefreshTrigger
import routes.SalePageRoutes
import settings.AppSettings
import share.ShareContent
import share.ShareLinkFactory
import shop.ShopConfig
import shop.SoldOutActionType
import shortlink.LinkPreview
import shortlink.ShortLinkRequest
import shortlink.ShortLinkService
import shortlink.UtmParams
import skustatus.NormalSkuStatus
import skustatus.NotStartedSkuStatus
import skustatus.ProductPageSkuStatus
import skustatus.ShoppingCartSkuStatus
import skustatus.SkuDialogStatus
import state.ProductPageState
import status.SalePageStatus
import store.ServiceType
import theme.DimenUtils
import theme.ElevationLevel
import theme.IconDrawables
import theme.ThemeColors
import theme.ThemeManager
import tracking.TrackingParams
import trackingviewmodel.ProductTrackingViewModel
import trackingviewmodel.ProductTrackingViewModelFactory
import ui.ProductListItem
import ui.SalePageExtras
import utils.IntentUtils
import utils.NoThanksClickListener
import utils.RateAppClickListener
import utils.RateLaterClickListener

/**
 * A Wrapper Activity for ViewDragLayout
 */
class ProductPageActivity : NyBaseDrawerActivity(), ProductPageNavigation, SalePageReloader, FirstScreenScrollListener,
    ShoppingCartAddShoppingCartBtn.SkuDialogHost, SalePageCloseListener {
    // Product List
    var productList: List<ProductListItem> = emptyList()
    /**
     * Last elevation state seen by onFirstScreenScrolled. The navigation views are swapped only
     * when a new scroll check differs from this value, so the crossfade runs once per change and
     * not on every scroll event.
     */
    var isToolbarElevated: Boolean = false
    /**
     * The loaded sale page, or null before loading. Tracking, calendar, nearby-store and status
     * refresh all return early while it is null, and onResume reloads the page whenever it is
     * null.
     */
    var salePageWrapper: SalePageWrapper? = null
    /**
     * Passed together with the wrapper and SKU ids both to the bottom button's bind and to the SKU
     * dialog.
     */
    var regularOrder: SalePageRegularOrder? = null
    var promotionList: List<Promotion>? = null

    /**
     * 控制是否要重新發送 GA。
     */
    var sentGaFlag = true
    /**
     * When null, it is passed on as an empty list through orEmpty() in onResume and showSkuDialog.
     */
    var skuIds: List<String>? = null
    var salePageExtras: SalePageExtras? = null
    var smartTagData: SalePageSmartTagData? = null
    var searchKeyword: String? = null
    /**
     * Persisted across recreation. onResume restyles the toolbar background only when it is
     * non-empty. It is also sent as the link-preview address when sharing and as the address
     * argument of the calendar intent.
     */
    var url: String = ""
    @JvmField
    val DEFAULT_VALUE = DefaultLiveData<Boolean>(false)

    /**
     * Persisted across recreation. onCreateOptionsMenu changes toolbar elevation only while this
     * is non-null and the page is not in shopping cart mode.
     */
    var htmlContent: String? = null
    /**
     * When true on resume, the first screen's share item is marked shared and its row redrawn, and
     * the bottom button is told the page was shared. Persisted across recreation.
     */
    var sharedToFacebook = false

    /**
     * Assigned in setupToolbar, which onCreate calls before the toolbar helper is used by scroll,
     * menu or resume callbacks. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productToolbarHelper: ProductToolbarHelper
    var applicableActivityList: ArrayList<ProductApplicableActivityDetailModel>? = null
    /**
     * The dialog most recently opened by showSkuDialog. It is dismissed before a new one is shown,
     * so repeated taps do not stack SKU dialogs from this activity.
     */
    var skuDialog: ProductSKUDialogFragment? = null

    var pageState: ProductPageState? = null
    /**
     * Set by loadSalePage from kindCode. It selects the query key, the analytics view-type label
     * and whether an options menu is built.
     */
    var salePageKind: SalePageKindDef? = null

    /**
     * Comes from the navigation arguments in onCreate and is then overwritten by the saved value
     * in onRestoreInstanceState, which defaults to 0.
     */
    var salePageId: Int = 0
    var salePageCode: String? = null
    var kindCode: String? = null

    /**
     * true: 購物車分享頁+商品詳細頁
     * false: 一般商品詳細頁
     */
    var isShoppingCart = false

    /**
     * Recovered from the fragment manager in onCreate under a companion key, and stored back in
     * onSaveInstanceState. While it is null, onResume keeps reloading the sale page.
     */
    var firstScreenFragment: ProductFirstScreenFragment? = null

    /**
     * Saved and restored the same way as the first-screen fragment, under its own key.
     */
    var secondScreenFragment: ProductSecondScreenFragment? = null

    /**
     * This Fragment is for loading dialog.
     */
    val loadingDialog = LoadingDialogFragment()

    /**
     * These lazy view lookups resolve on first access. That access must come after setContentView
     * in onCreate, or findViewById finds nothing for these non-null properties.
     */
    private val productProgressBar: ProgressBar by lazy {
        this.findViewById(R.id.product_progressbar)
    }

    private val productMaskView: View by lazy {
        this.findViewById(R.id.product_maskview)
    }

    private val productDisableView: View by lazy {
        this.findViewById(R.id.product_disableview)
    }

    private val productToolbar: Toolbar by lazy { this.findViewById(R.id.product_toolbar) }

    private val productViewDragLayout: ProducPageViewDragLayout by lazy {
        this.findViewById(R.id.product_view_drag_layout)
    }

    private val productBottomButton: ProductPageBottomButton by lazy {
        this.findViewById(R.id.product_product_page_bottom_button)
    }

    private val analyticsTracker: AnalyticsTracker by lazy {
        AnalyticsTracker.getInstance()
    }

    /**
     * Read once and reused for every sale page query in loadSalePage.
     */
    private val shopId by lazy {
        ShopConfig.getShopId()
    }

    /**
     * A single instance handed to both the page view model factory and the tracking view model
     * factory. onCreate fills its category and product status.
     */
    private val gaParams = TrackingParams()

    /**
     * The viewModels delegate builds the view model on first access, through the factory with the
     * tracking params and a repository bound to this activity. It keeps that view model across
     * configuration changes.
     */
    private val viewModel: ProductPageViewModel by viewModels(
        factoryProducer = { ProductPageViewModelFactory(gaParams, SalePageRepository(this)) }
    )

    /**
     * Reports DontChange so the base class leaves elevation alone. Toolbar elevation is set by
     * hand in onCreateOptionsMenu.
     */
    override fun getElevationLevel(): ElevationLevel = ElevationLevel.DontChange

    /**
     * Starts a drag-helper slide of the second view to the top-left origin. The redraw posted on
     * the next animation frame lets the slide advance, as ViewDragHelper settles from the layout's
     * redraw cycle. Screen index 1 is then recorded as selected.
     */
    override fun showSecondScreen() {
        val dragLayout = this.productViewDragLayout
        dragLayout.dragHelper.smoothSlideViewTo(dragLayout.secondView, 0, 0)
        ViewCompat.postInvalidateOnAnimation(dragLayout)
        dragLayout.selectScreen(1)
    }

    /**
     * Shopping cart pages open the content through an implicit VIEW intent built by the navigator
     * from the shopping-cart webview scheme, with the content under ARG_CONTENT_KEY. Every other
     * page starts ProductPlusWebActivity directly with the content as an extra.
     */
    override fun openWebContent(content: String) {
        when {
            isShoppingCart -> {
                // For Shopping Cart share page
                val bundle = Bundle()
                bundle.putString(ARG_CONTENT_KEY, content)
                // The scheme string goes in as a format argument next to the intent, the default
                // category and the bundle. The returned navigator gets the same intent and is
                // started from this activity.
                val formatArgs = arrayOf<Any>(
                    AppResources.resources.getString(BaseR.string.scheme_shoppingcart_product_webview)
                )
                val intent = Intent("android.intent.action.VIEW")
                val navigator = androidx.compose.foundation.layout.a_2.b(
                    Navigator.factory,
                    formatArgs,
                    intent,
                    "android.intent.category.DEFAULT",
                    bundle
                )
                navigator.intent = intent
                navigator.start(this)
            }
            else -> {
                // For general product page
                val bundle = Bundle()
                bundle.putString("com.torlanix.product.productplus.webviewContent", content)
                val webIntent = Intent(this, ProductPlusWebActivity::class.java)
                webIntent.putExtras(bundle)
                // On low memory a hint and a short toast are shown first. The web activity is
                // started in both branches.
                if (MemoryUtils.isLowMemory()) {
                    IntentUtils.showLowMemoryHint(this)
                    Toast.makeText(
                        this, getString(BaseR.string.low_memory), Toast.LENGTH_SHORT
                    ).show()
                    startActivity(webIntent)
                } else {
                    startActivity(webIntent)
                }
            }
        }
    }

    /**
     * The argument shadows the salePageId field. Hidden pages are queried by salePageCode and
     * nothing is queried when that code is null. Normal pages are queried by the numeric id as a
     * string. Any other kind, including an unknown code, shows the error dialog with a null
     * message and so the generic error text.
     */
    fun loadSalePage(salePageId: Int) {
        val kind = SalePageKindDef.from(kindCode)
        this.salePageKind = kind
        when (kind) {
            SalePageKindDef.Hidden -> {
                this.salePageCode?.also {
                    this.viewModel.querySalePage(shopId, it)
                }
            }
            SalePageKindDef.Normal -> {
                this.viewModel.querySalePage(shopId, salePageId.toString())
            }
            else -> this.showErrorDialog(null)
        }
    }

    /**
     * With no wrapper, nothing happens. If a logged-in user views a page without SKU choices whose
     * status is SoldOut, the view model is asked to check that member's restock subscription. The
     * bottom button is then updated from the wrapper's current status.
     */
    fun refreshSalePageStatus() {
        val wrapper = this.salePageWrapper ?: return
        if (LoginState.isLoggedIn() && !wrapper.hasSKU()) {
            val statusDef = wrapper.statusDef
            if (SalePageStatus.valueOf(statusDef) == SalePageStatus.SoldOut) {
                this.viewModel.checkIfRestock(
                    MemberInfo().getMemberCode(),
                    this.salePageId.toString()
                )
            }
        }

        val status = wrapper.statusDef
        this.updateBottomButton(SalePageStatus.valueOf(status))
    }

    fun getAnalyticsTracker(): AnalyticsTracker = this.analyticsTracker

    fun getBottomButton(): ProductPageBottomButton = productBottomButton

    fun getProgressBar(): ProgressBar = productProgressBar

    fun getToolbar(): Toolbar = productToolbar

    /**
     * Shows the progress bar before querying. The error dialog's reload button uses this to retry
     * with the current id.
     */
    override fun reloadSalePage(salePageId: Int) {
        this.productProgressBar.visibility = View.VISIBLE
        this.loadSalePage(salePageId)
    }

    fun getViewModel(): ProductPageViewModel = this.viewModel

    /**
     * The message is matched against ErrorCodeParser.pattern and group 3 is taken as the code.
     * Codes 01 and 02 mean missing or closed, 05 means not started, and anything else or no match
     * gives the generic text. A null message becomes an empty string, which does not match, so the
     * dialog reads generic text followed by "(label:null)", because the template prints the raw
     * argument.
     */
    fun showErrorDialog(errorMsg: String?) {
        val matcher = ErrorCodeParser.pattern.matcher(errorMsg ?: "")
        val errorCode = (if (matcher.matches()) matcher.group(3) else null) ?: ""

        val errDialogContent = when (errorCode) {
            "01", "02" -> getString(R.string.salepage_not_exist_or_closed)
            "05" -> getString(R.string.salepage_not_start)
            else -> {
                resources.getString(R.string.salepage_error_message)
            }
        }
        val alertMessage = "$errDialogContent(${resources.getString(R.string.alert_error_code)}:$errorMsg)"
        val formattedMessage = ht.p_2.b(alertMessage)

        val reloadText = getString(BaseR.string.action_reload)
        val backText = getString(BaseR.string.action_back)
        val errorDialog = AlertDialogFragment()
        val arguments = Bundle()
        // The dialog cannot be dismissed by back or an outside tap, so the user must either reload
        // with the current salePageId or leave, which finishes the activity.
        arguments.putString("title", null)
        arguments.putString("message", formattedMessage)
        arguments.putBoolean("cancelable", false)
        arguments.putString("positiveButtonText", reloadText)
        arguments.putString("negativeButtonText", backText)
        errorDialog.arguments = arguments
        errorDialog.positiveListener = DialogInterface.OnClickListener { _, _ -> reloadSalePage(salePageId) }
        errorDialog.negativeListener = DialogInterface.OnClickListener { _, _ -> finish() }
        // Uses the same fragment tag as the not-available dialog in updateBottomButton.
        errorDialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
    }

    /**
     * 分析GA
     */
    fun trackViewItem() {
        // Returns when no sale page is loaded. The view type is the hidden or normal sale page
        // label and is empty for any other kind. A single event id is created and passed to both
        // the Facebook logger and the event logger sender.
        val salePageWrapper = this.salePageWrapper ?: return
        val viewType: String = when (salePageKind) {
            SalePageKindDef.Hidden -> getString(BaseR.string.fa_hidden_sale_page)
            SalePageKindDef.Normal -> getString(BaseR.string.fa_sale_page)
            else -> ""
        }
        val eventId = EventIds.newEventId()

        // Facebook content view event
        val contentPrice = salePageWrapper.price.toDouble()
        val contentId = salePageWrapper.salePageId
        val contentTitle = salePageWrapper.title
        val keyword = this.searchKeyword
        val fbCurrency = AnalyticsTracker.getCurrency()
        val fbBundle = Bundle()
        fbBundle.putString("fb_content_type", FacebookContentParams.contentType)
        fbBundle.putInt("fb_content_id", contentId)
        fbBundle.putString("fb_description", contentTitle)
        fbBundle.putString("fb_currency", fbCurrency)
        if (keyword != null) {
            fbBundle.putString("fb_search_string", keyword)
        }
        fbBundle.putString("fb_content", FacebookContentParams.build(contentId, 1, contentPrice))
        FacebookEventLogger.getInstance().logEvent(this, "fb_mobile_content_view", contentPrice, fbBundle, eventId)

        // The crash reporter key joins id and title with an underscore, so page 123 titled Shoes
        // becomes "123_Shoes".
        CrashReporter.getInstance().setCustomKey("salepage_id", contentId.toString() + "_" + contentTitle)

        // view_item event for each analytics service
        val tracker = getAnalyticsTracker()
        val itemTitle = salePageWrapper.title
        val itemId = salePageWrapper.salePageId.toString()
        val itemPrice = salePageWrapper.price.toDouble()
        val shopCategoryText = salePageWrapper.shopCategoryText
        val shopCategoryId = salePageWrapper.shopCategoryId
        // Uses the first main image's URL, or an empty string when the list is empty or the URL is
        // null.
        val imageUrl = salePageWrapper.mainImageList.firstOrNull()?.PicUrl ?: ""
        // Only SoldOut, IsClosed and UnListing count as unavailable. NoStart and Normal pages are
        // reported as available to the ecommerce tracker.
        val status = SalePageStatus.valueOf(salePageWrapper.statusDef)
        val isAvailable = status != SalePageStatus.SoldOut &&
            status != SalePageStatus.IsClosed &&
            status != SalePageStatus.UnListing

        // Each analytics channel on the tracker is optional, and a null channel is skipped without
        // affecting the others.
        val firebase = tracker.firebase
        if (firebase != null) {
            val currency = AnalyticsTracker.getCurrency()
            val viewFrom = tracker.viewFrom
            // Tags the current screen with the view-type label before logging view_item with one
            // item bundle.
            firebase.getFirebaseAnalytics().setCurrentScreen(ActivityTracker.currentActivity, viewType, null)
            val itemBundle = FirebaseTracker.createItemBundle(itemTitle, itemId, price = itemPrice)
            val eventBundle = Bundle()
            eventBundle.putString("currency", currency)
            eventBundle.putDouble("value", itemPrice)
            eventBundle.putString("view_from", viewFrom)
            eventBundle.putString("view_type", viewType)
            eventBundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
            firebase.getFirebaseAnalytics().logEvent("view_item", eventBundle)
        }

        val eventLogger = tracker.eventLogger
        if (eventLogger != null) {
            val currency = AnalyticsTracker.getCurrency()
            val viewFrom = tracker.viewFrom
            val params = EventLogger.ParamsBuilder()
            params.put(itemTitle, "item_name")
            params.put(itemId, "item_id")
            params.put(currency, "currency")
            params.put(itemPrice, "price")
            params.put(viewFrom, "view_from")
            params.put(viewType, "view_type")
            params.setEventName("view_item")
            eventLogger.sender.send(params.build(), eventId)
        }

        tracker.productViewTracker?.trackProductView(itemTitle, itemId, itemPrice, shopCategoryText, imageUrl)

        // Only the presence of the recent-view tracker is checked here. The id is added through
        // the static RecentViewTracker.add.
        if (tracker.recentViewTracker != null) {
            RecentViewTracker.add(itemId)
        }

        tracker.ecommerceTracker?.trackViewItem(
            itemId,
            itemTitle,
            shopCategoryId,
            shopCategoryText,
            imageUrl,
            itemPrice,
            AnalyticsTracker.getCurrency(),
            isAvailable
        )
        // Written only after every event above has used the previous value. The next tracked page
        // therefore reports this page's view type as its source.
        tracker.viewFrom = viewType
    }

    /**
     * A custom image view is inflated as an alternate navigation view and goes back when tapped.
     * The navigation icon is a two-layer drawable with a shared background under a back icon.
     * Shopping cart mode uses a themed state-list back icon inset inside the background, and other
     * pages use backDrawable. Both modes go back on click. The helper is built before the icon is
     * assigned and then refreshed.
     */
    fun setupToolbar() {
        val inflator = LayoutInflater.from(this)
        val view = inflator.inflate(R.layout.product_customtoolbar, null) as ImageView
        view.setOnClickListener { this.onBackPressed() }

        val toolbarNavigationIcon: LayerDrawable
        val onClickListener: View.OnClickListener

        when (isShoppingCart) {
            true -> {
                val shoppingCartIcon = IconDrawables.createStateListDrawable(
                    this,
                    BaseR.string.icon_common_back,
                    null,
                    null,
                    0,
                    ThemeManager.getInstance().resolveColor(
                        ThemeColors.getIconColor(),
                        BaseR.color.default_sub_theme_color
                    ),
                    0,
                    186
                )
                toolbarNavigationIcon = LayerDrawable(
                    arrayOf<Drawable?>(
                        getDrawable(R.drawable.btn_product_plus_plus_navi_background),
                        shoppingCartIcon
                    )
                )
                val shoppingCartInset = DimenUtils.getPixelSize(R.dimen.icon_layer_inset)
                // Insets only layer 1, the back icon, on all four sides, so the background layer
                // keeps its full size.
                toolbarNavigationIcon.setLayerInset(
                    1,
                    shoppingCartInset,
                    shoppingCartInset,
                    shoppingCartInset,
                    shoppingCartInset
                )
                onClickListener = View.OnClickListener {
                    this.onBackPressed()
                }
            }
            else -> {
                toolbarNavigationIcon = LayerDrawable(
                    arrayOf<Drawable?>(
                        getDrawable(R.drawable.btn_product_plus_plus_navi_background),
                        backDrawable
                    )
                )
                onClickListener = View.OnClickListener {
                    this.onBackPressed()
                }
            }
        }
        this.productToolbarHelper = ProductToolbarHelper(this, productToolbar, view, onClickListener)
        this.productToolbar.navigationIcon = toolbarNavigationIcon
        this.productToolbarHelper.refresh()
    }

    /**
     * Retries at most once. If the first action throws, the call repeats with ACTION_INSERT. If
     * ACTION_INSERT throws, the stack trace is printed and the method stops, so a failed EDIT
     * leads to one INSERT attempt and no further recursion.
     */
    fun startShareIntent(action: String, salePage: SalePageWrapper?, url: String, title: String) {
        try {
            IntentUtils.startSalePageIntent(this, action, salePage, url, title)
        } catch (ex: Exception) {
            if (action == Intent.ACTION_INSERT) {
                ex.printStackTrace()
            } else {
                startShareIntent(Intent.ACTION_INSERT, salePage, url, title)
            }
        }
    }

    /**
     * A missing first-screen fragment counts as not scrolled. On a change, the custom view fades
     * in over the toolbar's own navigation child when scrolled and fades back out otherwise.
     * Nothing is swapped while the helper has no navigation container.
     */
    override fun onFirstScreenScrolled() {
        val shouldElevate: Boolean = firstScreenFragment?.isScrolled() ?: false
        if (isToolbarElevated != shouldElevate) {
            isToolbarElevated = shouldElevate
            val navigationView = productToolbarHelper.customNavigationView
            navigationView.imageAlpha = 225
            val container = productToolbarHelper.navigationContainer
            if (container != null) {
                val childAt = container.getChildAt(productToolbarHelper.navigationIndex)
                // swap the toolbar's own navigation view and the custom one
                if (shouldElevate) {
                    ProductToolbarHelper.crossFade(childAt, navigationView)
                } else {
                    ProductToolbarHelper.crossFade(navigationView, childAt)
                }
            }
        }
    }

    /**
     * Closed or unlisted pages get a non-cancelable notice whose OK finishes the activity, and the
     * button itself is hidden. Other statuses choose a mode. A retail-store page sold out with
     * NO_RESTOCK, RESTOCK or OUT_OF_STOCK always gets the nearby-store mode, because that check
     * runs before the per-action branches. A retail-store RESTOCK page therefore never reaches
     * Sold_Out_Restock.
     */
    fun updateBottomButton(salePageStatus: SalePageStatus) {
        if (salePageStatus == SalePageStatus.IsClosed ||
            salePageStatus == SalePageStatus.UnListing
        ) {
            val message = getString(R.string.salepage_not_available)
            val okText = getString(R.string.ok)
            val notAvailableDialog = AlertDialogFragment()
            val arguments = Bundle()
            arguments.putString("title", null)
            arguments.putString("message", message)
            arguments.putBoolean("cancelable", false)
            arguments.putString("positiveButtonText", okText)
            arguments.putString("negativeButtonText", null)
            notAvailableDialog.arguments = arguments
            notAvailableDialog.positiveListener = DialogInterface.OnClickListener { _, _ -> finish() }
            notAvailableDialog.negativeListener = null
            notAvailableDialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
        }
        productBottomButton.setIsHiddenSalePage(salePageWrapper?.isHiddenSalePage ?: false)

        val soldOutActionType: String? = salePageWrapper?.soldOutActionType
        val currentWrapper = salePageWrapper
        // Only pages without SKU choices can show the cancel-alert mode. It applies when the id of
        // the first SKU property set is among the ids the view model reports as subscribed.
        val isCancelBackInStockAlert = if (currentWrapper != null && !currentWrapper.hasSKU()) {
            // A LiveData with no value yet is treated as an empty subscription list.
            val subscribedSkuIds: List<String> = viewModel.backInStockAlertSkuIds.value ?: emptyList()
            val skuId = salePageWrapper?.skuPropertySetList?.firstOrNull()?.SaleProductSKUId?.toString()
            skuId != null && subscribedSkuIds.contains(skuId)
        } else {
            false
        }

        val serviceType: String? = salePageWrapper?.serviceTye
        val bottomButton = productBottomButton.bottomButton
        if (bottomButton != null) {
            if (salePageStatus != SalePageStatus.IsClosed && salePageStatus != SalePageStatus.UnListing) {
                if (salePageStatus == SalePageStatus.NoStart) {
                    bottomButton.setMode(ProductBottomButton.Mode.Not_Start)
                } else if (salePageStatus == SalePageStatus.SoldOut) {
                    if (ServiceType.from(serviceType) == ServiceType.RetailStore &&
                        (SoldOutActionType.from(soldOutActionType) == SoldOutActionType.NO_RESTOCK ||
                            SoldOutActionType.from(soldOutActionType) == SoldOutActionType.RESTOCK ||
                            SoldOutActionType.from(soldOutActionType) == SoldOutActionType.OUT_OF_STOCK)
                    ) {
                        bottomButton.setMode(ProductBottomButton.Mode.Sold_Out_Choose_Nearby_Retail_Store)
                    } else if (soldOutActionType.equals(SoldOutActionType.BACK_IN_STOCK_ALERT.value, ignoreCase = true)) {
                        if (isCancelBackInStockAlert) {
                            bottomButton.setMode(ProductBottomButton.Mode.Cancel_Back_In_Stock_Alert)
                        } else {
                            bottomButton.setMode(ProductBottomButton.Mode.Back_In_Stock_Alert)
                        }
                    } else if (soldOutActionType.equals(SoldOutActionType.NO_RESTOCK.value, ignoreCase = true)) {
                        bottomButton.setMode(ProductBottomButton.Mode.Sold_Out_No_Restock)
                    } else if (soldOutActionType.equals(SoldOutActionType.RESTOCK.value, ignoreCase = true)) {
                        bottomButton.setMode(ProductBottomButton.Mode.Sold_Out_Restock)
                    } else {
                        bottomButton.setMode(ProductBottomButton.Mode.Sold_Out)
                    }
                } else if (salePageStatus == SalePageStatus.Normal) {
                    // Share2Buy depends on the sale page already bound to the bottom button, not
                    // on salePageWrapper.
                    if (bottomButton.getSalePage() != null && bottomButton.getSalePage().isShareToBuy) {
                        bottomButton.setMode(ProductBottomButton.Mode.Share2Buy)
                    } else {
                        bottomButton.setMode(ProductBottomButton.Mode.Normal)
                    }
                }
            } else {
                bottomButton.visibility = View.GONE
            }
        }
    }

    /**
     * Calls super first, then forwards every result to the first-screen fragment if one exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        firstScreenFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uses a plain platform dialog. OK finishes the activity, and the dialog has no negative
     * button.
     */
    override fun onClose() {
        AlertDialog.Builder(this)
            .setMessage(R.string.salepage_not_available)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .show()
    }

    /**
     * The rate prompt runs only while the app is unrated and the user has not opted out. Every
     * pass increments launchCount and records the first launch time when none is stored. From the
     * 20th launch on, for example a stored 19 becoming 20, the dialog is shown and its three
     * buttons receive the same editor. editor.apply() persists the counter and date whether or not
     * the dialog appeared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_plus_plus)

        if (!AppSettings.getInstance(this).isRated) {
            val preferences =
                this.getSharedPreferences(
                    "com.torlanix.utils.appRater",
                    Context.MODE_PRIVATE
                )
            if (!preferences.getBoolean("dontShowAgain", false)) {
                val editor = preferences.edit()

                // Increment launch counter
                val launchCount = preferences.getLong("launchCount", 0) + 1
                editor.putLong("launchCount", launchCount)

                // Get date of first launch
                val dateFirstLaunch = preferences.getLong("dateFirstLaunch", 0).run {
                    if (this == 0L) {
                        val now = System.currentTimeMillis()
                        editor.putLong("dateFirstLaunch", now)
                        now
                    } else this
                }

                if (launchCount >= 20) {
                    if (System.currentTimeMillis() > dateFirstLaunch) {
                        val builder = android.app.AlertDialog.Builder(this)
                        builder.setTitle(R.string.app_rate_dialog_title)
                        builder.setMessage(
                            getString(
                                R.string.app_rate_dialog_description,
                                getString(BaseR.string.app_name)
                            )
                        )
                        builder.setPositiveButton(
                            R.string.app_rate_dialog_rate,
                            RateAppClickListener(this, editor)
                        )
                        builder.setNeutralButton(
                            R.string.app_rate_dialog_later,
                            RateLaterClickListener(editor)
                        )
                        builder.setNegativeButton(
                            R.string.app_rate_dialog_no_thanks,
                            NoThanksClickListener(editor)
                        )
                        builder.show()
                    }
                }
                editor.apply()
            }
        }

        // The navArgs delegate parses the intent extras into typed arguments on first read of
        // value.
        val args = this.navArgs<ProductPageActivityArgs>()
        this.isShoppingCart = args.value.isShoppingCart
        this.salePageId = args.value.salePageId
        this.searchKeyword = args.value.searchKeyword
        this.salePageCode = args.value.salePageCode
        this.kindCode = args.value.kindCode

        // Must run before anything touches productToolbarHelper, which this call assigns.
        this.setupToolbar()

        // Restores fragment references from the saved bundle with the keys written in
        // onSaveInstanceState. On a fresh start the bundle is null and the field stays null.
        this.firstScreenFragment =
            savedInstanceState?.let { supportFragmentManager.getFragment(it, STATE_KEY_FIRST_FRAGMENT) } as? ProductFirstScreenFragment

        if (firstScreenFragment != null) {
            this.productProgressBar.visibility = View.GONE
            this.productMaskView.visibility = View.GONE
        }
        this.secondScreenFragment =
            savedInstanceState?.let { supportFragmentManager.getFragment(it, STATE_KEY_SECOND_FRAGMENT) } as? ProductSecondScreenFragment

        this.productViewDragLayout.setOnScreenSelectedListener(g2_2(this))
        // Set root view background color.
        findViewById<View>(R.id.product_root_view).setBackgroundColor(ThemeColors.getBackgroundColor())

        this.productProgressBar.visibility = View.VISIBLE
        this.productMaskView.visibility = View.VISIBLE
        // The mask only swallows clicks while the page is loading.
        this.productMaskView.setOnClickListener { }

        // Exactly one of two view stubs is inflated. Normal pages get the action button and
        // shopping cart pages get the add-to-cart button. The other reference stays null, so the
        // ?. calls attach a listener only to the inflated button.
        this.productBottomButton.also {
            if (!this.isShoppingCart) {
                it.findViewById<ViewStub>(R.id.layout_product_bottom_button_stub_bottom_button).inflate()
                it.bottomButton =
                    it.findViewById(R.id.layout_product_bottom_button_stub_bottom_button_bottomButton)
            } else {
                it.findViewById<ViewStub>(R.id.layout_product_bottom_button_stub_add_shopping_cart_button).inflate()
                it.addShoppingCartButton =
                    it.findViewById(R.id.layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button)
            }
            it.bottomButton?.setOnButtonClickListener(menuClickListener)
            it.addShoppingCartButton?.setOnAddShoppingCartListener(cartButtonListener)
        }
        // The floating toolbox is hidden only in shopping cart mode.
        if (this.isShoppingCart) {
            findViewById<FloatingToolbox>(R.id.product_floating_toolbox).visibility =
                View.GONE
        }

        // Observers are tied to this activity's lifecycle. This is also the first access to
        // viewModel, so the view model is created here through its factory.
        val salePageEventObserver = SalePageEventObserver(this)
        this.viewModel.salePageEvent.observe(this) { salePageEventObserver.invoke(it) }

        val salePageErrorObserver = SalePageErrorObserver(this)
        this.viewModel.salePageErrorEvent.observe(this) { salePageErrorObserver.invoke(it) }

        val backInStockAlertObserver = BackInStockAlertObserver(this)
        this.viewModel.backInStockAlertSkuIds.observe(this) { backInStockAlertObserver.invoke(it) }

        // Fills the shared tracking params, then obtains the tracking view model through its
        // factory. The returned instance is not kept in a field.
        gaParams.category = getString(BaseR.string.ga_category_product_page)
        gaParams.productStatus = ProductPageSkuStatus()
        ViewModelProvider(this, ProductTrackingViewModelFactory(this, gaParams)).get(ProductTrackingViewModel::class.java)
    }

    /**
     * Hidden sale pages return true without a menu helper, so no menu items are added. Other pages
     * get a ProductMenuHelper wired to the share listener. Elevation changes only when the first
     * screen exists, HTML content is present and the page is not in shopping cart mode: LevelOne
     * on page 0, LevelZero on any other page.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val kind = salePageKind
        if (kind == SalePageKindDef.Hidden) {
            // don't create options menu if salePage is hidden sale page
            return true
        }

        this.productToolbarHelper.menuHelper = ProductMenuHelper(
            this,
            menu,
            productMenuClickedListener
        )

        if (firstScreenFragment != null) {
            val currentPageIndex = this.productViewDragLayout.currentPageIndex
            if (htmlContent != null && !isShoppingCart) {
                if (currentPageIndex == 0) {
                    ElevationLevel.elevate(productToolbar, ElevationLevel.LevelOne)
                } else {
                    ElevationLevel.elevate(productToolbar, ElevationLevel.LevelZero)
                }
                productToolbarHelper.refresh()
            }
        }
        return true
    }

    /**
     * Runs after onStart and before onResume. onStart's browse record therefore uses the id from
     * the navigation arguments, while onResume sees the restored values. Missing keys fall back to
     * 0, null, false and an empty url.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.salePageId =
            savedInstanceState.getInt(STATE_KEY_SALE_PAGE_ID, 0)
        this.salePageCode =
            savedInstanceState.getString(STATE_KEY_SALE_PAGE_CODE)

        this.sharedToFacebook =
            savedInstanceState.getBoolean(STATE_SHARE_TO_FACEBOOK_KEY)
        this.sentGaFlag =
            savedInstanceState.getBoolean(STATE_KEY_SENT_GA)
        this.htmlContent =
            savedInstanceState.getString(STATE_HTML_CONTENT)
        this.url = savedInstanceState.getString(STATE_URL) ?: ""
    }

    /**
     * The sale page is loaded when either the first fragment or the wrapper is missing. The login
     * redirect target is cleared. After a Facebook share, the visible share item is flagged and
     * only its row is redrawn. Then the bottom button is rebound, the status refreshed and the
     * toolbar background restyled. View-item analytics are sent only while sentGaFlag is false.
     */
    override fun onResume() {
        super.onResume()
        if (firstScreenFragment == null || salePageWrapper == null) {
            loadSalePage(salePageId)
        }

        LoginRedirect.setTarget(null)

        // Mark the share item as shared after returning from Facebook sharing.
        val first = firstScreenFragment
        if (first != null && sharedToFacebook) {
            val shareItem = first.shareItem
            if (shareItem != null && first.isShareItemVisible) {
                shareItem.isShared = true
                val itemArrayList = first.adapter.data.items
                for (i in itemArrayList.indices) {
                    val item = itemArrayList[i]
                    // Uses identity comparison, so only the exact share item instance is
                    // refreshed, and the loop stops at the first match.
                    if (item === first.shareItem) {
                        first.adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
        productBottomButton.setIsShared(sharedToFacebook)
        if (salePageWrapper != null) {
            this.productBottomButton.bind(
                salePageWrapper,
                regularOrder,
                skuIds.orEmpty(),
                this@ProductPageActivity
            )
        }

        refreshSalePageStatus()

        // update toolbar style with the saved url
        if (0 < url.length) {
            val toolbarRegularModel = ToolbarRegularModel.getInstance(this)
            productToolbarHelper.updateBackground(toolbarRegularModel, url)
        }

        if (salePageWrapper != null && !sentGaFlag) {
            this.trackViewItem()
        }
    }

    /**
     * Fragments are stored through the fragment manager under the keys onCreate reads back. The
     * scalar fields go in the bundle alongside them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this.firstScreenFragment != null) {
            supportFragmentManager.putFragment(outState, STATE_KEY_FIRST_FRAGMENT, firstScreenFragment!!)
        }
        if (this.secondScreenFragment != null) {
            supportFragmentManager.putFragment(outState, STATE_KEY_SECOND_FRAGMENT, secondScreenFragment!!)
        }
        outState.putBoolean(STATE_SHARE_TO_FACEBOOK_KEY, sharedToFacebook)
        outState.putInt(STATE_KEY_SALE_PAGE_ID, this.salePageId)
        outState.putString(STATE_KEY_SALE_PAGE_CODE, this.salePageCode)
        outState.putBoolean(STATE_KEY_SENT_GA, this.sentGaFlag)
        outState.putString(STATE_HTML_CONTENT, this.htmlContent)
        outState.putString(STATE_URL, this.url)
    }

    /**
     * Keeps a comma-separated history of viewed sale page ids in shared preferences, capped at 20
     * entries, oldest first.
     */
    override fun onStart() {
        super.onStart()
        val currentSalePageId = this.salePageId
        val newRecordId = currentSalePageId.toString()
        // 瀏覽紀錄
        with(
            getSharedPreferences(
                "com.torlanix.shared.preference",
                Context.MODE_PRIVATE
            )
        ) {
            val browseRecord = getString(
                "com.torlanix.browse.record",
                ""
            ) ?: ""

            if (!ht.t_2.h(browseRecord, "" + currentSalePageId, false)) {
                // With no stored history, the new record is just this id.
                val newRecordList = if (browseRecord.isEmpty()) {
                    "" + currentSalePageId
                } else {
                    // The LinkedHashSet keeps insertion order and drops duplicates. An id already
                    // present is removed and appended at the end. Otherwise, a full set of 20
                    // loses its oldest entry. For example "5,7,9" plus id 11 becomes "5,7,9,11".
                    val recordArray = Regex(",").split(browseRecord).toTypedArray()
                    val set = LinkedHashSet<String>()
                    Collections.addAll(set, *recordArray)
                    when {
                        set.contains(newRecordId) -> set.remove(newRecordId)
                        set.size == 20 -> set.remove(set.iterator().next())
                        else -> {}
                    }
                    set.add(newRecordId)

                    TextUtils.join(",", set)
                }
                edit().putString(
                    "com.torlanix.browse.record",
                    newRecordList
                ).apply()
            }
        }
    }

    /**
     * Any earlier dialog is dismissed first. Shopping cart mode always uses the shopping-cart
     * status. Other pages use the not-started status only when the wrapper's status is NoStart,
     * and the normal status for every other value or when no status is available.
     */
    override fun showSkuDialog() {
        skuDialog?.dismiss()
        val skuStatus: SkuDialogStatus = when {
            isShoppingCart -> ShoppingCartSkuStatus()
            else -> salePageWrapper?.statusDef?.let {
                when (SalePageStatus.valueOf(it)) {
                    SalePageStatus.NoStart -> NotStartedSkuStatus()
                    else -> NormalSkuStatus()
                }
            } ?: NormalSkuStatus()
        }
        val dialog = ProductSKUDialogFragment.newInstance(
            salePageWrapper,
            regularOrder,
            skuStatus,
            skuIds.orEmpty()
        )
        skuDialog = dialog
        dialog.show(
            supportFragmentManager,
            "TagSKU"
        )
    }

    /**
     * Handles taps from the bottom action button, which is inflated only when the page is not in
     * shopping cart mode.
     */
    private val menuClickListener = object : ProductBottomButton.OnButtonClickListener {
        // The confirm button runs the same share flow as the toolbar share icon. Cancel has no
        // listener, so it only closes the question dialog.
        override fun onShareToBuyClick() {
            val title = getString(R.string.share_to_buy_dialog_title)
            val message = getString(R.string.share_to_buy_dialog_message)
            val shareText = getString(R.string.share_to_buy_dialog_share)
            val cancelText = getString(R.string.cancel)
            val questionDialog = QuestionDialogFragment()
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("message", message)
            arguments.putString("positiveButtonText", shareText)
            arguments.putString("negativeButtonText", cancelText)
            questionDialog.arguments = arguments
            questionDialog.positiveListener = DialogInterface.OnClickListener { _, _ ->
                productMenuClickedListener.onShareIconClicked()
            }
            questionDialog.negativeListener = null
            questionDialog.show(supportFragmentManager, "com.torlanix.dialog.questionDialog")
        }

        // Pages with SKU choices open the SKU dialog so a specific SKU can be chosen. Otherwise an
        // alert is added for the first SKU id, or an empty string if none exists, and the status
        // is refreshed on success. The progress bar is hidden at the end of this method, not in
        // the callback.
        override fun onBackInStockAlertClick() {
            productProgressBar.visibility = View.VISIBLE

            salePageWrapper?.also {
                if (it.hasSKU()) {
                    showSkuDialog()
                } else {
                    BackInStockAlertHelper(this@ProductPageActivity).addAlert(
                        salePageId.toString(),
                        it.skuPropertySetList?.firstOrNull()?.SaleProductSKUId?.toString() ?: ""
                    ) { isSuccess: Boolean ->
                        if (isSuccess) {
                            refreshSalePageStatus()
                        }
                    }
                }
            }

            productProgressBar.visibility = View.GONE
        }

        // Clears the helper's title and description, then removes the alert for the first SKU id,
        // or an empty string. The status is refreshed only on success.
        override fun onCancelBackInStockAlertClick() {
            val alertHelper = BackInStockAlertHelper(this@ProductPageActivity)
            salePageWrapper?.title
            alertHelper.title = null
            alertHelper.description = null
            alertHelper.removeAlert(
                salePageId.toString(),
                salePageWrapper?.skuPropertySetList?.firstOrNull()?.SaleProductSKUId?.toString() ?: ""
            ) { success: Boolean ->
                if (success) {
                    refreshSalePageStatus()
                }
            }
        }

        // The sale page id is recorded in the calendared set even when no selling start time
        // exists. With a start time, its millisecond value as a string goes to startShareIntent as
        // the title with the EDIT action, which falls back to INSERT.
        override fun onAddToCalendarClick() {
            val wrapper: SalePageWrapper = this@ProductPageActivity.salePageWrapper ?: return
            with(getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)) {
                // copy the stored set, the instance returned by getStringSet must not be modified
                val calendaredSalePageIds =
                    HashSet<String>(getStringSet("calendaredSalePageIds", HashSet<String>()) ?: HashSet())

                if (!calendaredSalePageIds.contains(wrapper.salePageId.toString())) {
                    calendaredSalePageIds.add(wrapper.salePageId.toString())
                    edit().putStringSet("calendaredSalePageIds", calendaredSalePageIds).apply()
                }
            }

            if (wrapper.sellingStartDateTime == null) {
                return
            }

            val startTime = wrapper.sellingStartDateTime.timeLong.toString()

            loadingDialog.show(supportFragmentManager, "")
            // The coroutine is cancelled if the activity is destroyed. The finally block dismisses
            // the loading dialog on success, failure or cancellation.
            lifecycleScope.launch {
                try {
                    startShareIntent("android.intent.action.EDIT", wrapper, url, startTime)
                } catch (ex: Throwable) {
                    // errors are ignored
                } finally {
                    loadingDialog.dismiss()
                }
            }
        }

        // Opens a popup for this page's id, title and picture. Choosing a sale page there
        // navigates to it and finishes this activity, so back does not return to the old page.
        override fun onNearbyRetailStoreClick() {
            val wrapper: SalePageWrapper = this@ProductPageActivity.salePageWrapper ?: return

            // show nearby retail store popup
            val nearbyRetailStoreStocksPopup =
                NearbyRetailStoreStocksPopup.newInstance(
                    wrapper.salePageId,
                    wrapper.title,
                    wrapper.picURL
                )
            nearbyRetailStoreStocksPopup.onSalePageSelected = { selectedSalePageId: Int ->
                SalePageRoutes.toSalePage(selectedSalePageId, false).navigate(this@ProductPageActivity, null)
                finish()
            }
            nearbyRetailStoreStocksPopup.show(supportFragmentManager, "NearbyRetailStoreStocksPopup")
        }
    }

    /**
     * Only used in shopping cart mode. Adding to the cart triggers a global shopping cart refresh.
     */
    private val cartButtonListener = object : ShoppingCartAddShoppingCartBtn.OnAddShoppingCartListener {
        override fun onAddShoppingCart() {
            AppManager.getInstance().getRefreshTrigger().trigger(RefreshTrigger.Type.GetShoppingCart)
        }
    }

    /**
     * Sends a GA event whose category depends on shopping cart mode, plus a share click event. It
     * then builds a sale page link from the title and id. In a coroutine it creates the link,
     * wraps it with UTM values and a preview into a short link and shares it. The campaign is the
     * sale page label plus "[-id]", so id 123 gives "<label>[-123]". Errors are swallowed, and the
     * progress bar is hidden in finally.
     */
    private val productMenuClickedListener = object : OnProductMenuClickListener {
        override fun onShareIconClicked() {
            productProgressBar.visibility = View.VISIBLE
            if (isShoppingCart) {
                analyticsTracker.sendGaEvent(
                    resources.getString(BaseR.string.ga_category_share_shopppingcart_product_page),
                    resources.getString(BaseR.string.ga_action_share),
                    salePageId.toString()
                )
            } else {
                analyticsTracker.sendGaEvent(
                    resources.getString(BaseR.string.ga_category_share_product_page),
                    resources.getString(BaseR.string.ga_action_share),
                    salePageId.toString()
                )
            }
            analyticsTracker.sendClickEvent(
                resources.getString(BaseR.string.fa_share_button),
                null,
                null,
                resources.getString(BaseR.string.fa_sale_page),
                salePageId.toString(),
                null
            )
            val title = this@ProductPageActivity.salePageWrapper?.title
            val currentSalePageId = this@ProductPageActivity.salePageId
            val shareLink = ShareLinkFactory.SalePageLink().also {
                it.title = title
                it.salePageId = currentSalePageId
            }
            lifecycleScope.launch {
                try {
                    val link = shareLink.createLink()
                    val utmSource = resources.getString(BaseR.string.fa_utm_app_sharing)
                    val utmMedium = resources.getString(BaseR.string.fa_utm_cpc)
                    val utmCampaign = resources.getString(BaseR.string.fa_sale_page) + "[-" + salePageId + "]"
                    val utm = UtmParams(utmSource, utmMedium, utmCampaign, null, null)

                    val linkPreview = LinkPreview(null, url, salePageWrapper?.title)
                    val request = ShortLinkRequest(link, utm, linkPreview)
                    val shortLink = ShortLinkService.create(request)

                    val shareContent = ShareContent()
                    shareContent.title = shareLink.title
                    shareContent.link = shortLink
                    shareContent.share(this@ProductPageActivity)
                } catch (ex: Throwable) {
                    // errors are ignored
                } finally {
                    productProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Saved-state keys shared by onSaveInstanceState, onRestoreInstanceState and onCreate.
     * ARG_CONTENT_KEY carries web content on the shopping cart route.
     */
    companion object {
        private const val STATE_KEY_FIRST_FRAGMENT =
            "saved.state.key.first.fragment"
        private const val STATE_KEY_SECOND_FRAGMENT =
            "saved.state.key.second.fragment"
        private const val STATE_HTML_CONTENT = "saved.state.key.html.content"
        private const val STATE_URL = "saved.state.key.url"
        private const val STATE_KEY_SALE_PAGE_ID =
            "saved.state.key.salepage.id"
        private const val STATE_KEY_SALE_PAGE_CODE =
            "saved.state.key.salepage.code"
        private const val STATE_KEY_SENT_GA = "saved.state.key.sent.ga"
        private const val STATE_SHARE_TO_FACEBOOK_KEY =
            "saved.state.key.share.to.facebook"

        private const val ARG_CONTENT_KEY = "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartWebArgumentProvider.content"

        @JvmStatic
        fun removeEmptyStrings(strings: Array<String>): Array<String> {
            val list = ArrayList<String>()
            for (s in strings) {
                if (s.length > 0) {
                    list.add(s)
                }
            }
            return list.toTypedArray()
        }
    }
}
