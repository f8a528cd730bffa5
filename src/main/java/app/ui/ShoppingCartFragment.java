/*
 * Shopping cart screen that shows a ShoppingCartV4 as a list of CartSection rows, with shipping
 * choices, over-limit and no-space notices, and a checkout button. The host activity, when it
 * implements ShoppingCartApi, loads or refreshes the cart. Results come back to handleApiResult,
 * which picks rendering, a dialog or a refresh by return code. CartState is a shared singleton
 * holding the cached cart JSON and a checkout mode, which onResume reads to reload, reuse the
 * cache or refresh. Item actions go through listener and callback classes that call back into the
 * package-private members here.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlanix.data.model.shoppingcart.v4.DisplayShippingTypeList;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;

import static app.ui.CartState.CheckoutMode.FROM_CACHE;
import static app.ui.CartState.CheckoutMode.RELOAD;
import static app.ui.CartState.CheckoutMode.REFRESH;

public final class ShoppingCartFragment extends ShoppingCartUpdatePresenter
{
    /**
     * Created in onCreateView; AddItemSuccessCallback writes saved sale page ids into its
     * preferences.
     */
    FavoriteStore prefsHelper;
    private RecyclerView recyclerView;
    private TextView overLimitText;
    private TextView  noSpaceText;
    private TextView shippingTypeText;
    private View shippingDivider;
    private LinearLayout shippingTypeList;
    /**
     * Rebuilt on every showCartItems from the cart being shown. The checkout and sold-out
     * listeners read its cart for the sold-out list.
     */
    CartSectionBuilder cartSectionBuilder;
    /**
     * Rows shown by the list. The same list object is handed to cartAdapter, and
     * CartItemDecoration reads it by adapter position for row offsets.
     */
    ArrayList<CartSection> items = new ArrayList<>();
    CartAdapter cartAdapter;
    private LinearLayout cartContentLayout;

    /**
     * Made visible before network actions, and hidden when results are drawn or the item dialog is
     * dismissed.
     */
    LoadingView loadingView;

    private EmptyView emptyView;

    private Button checkoutButton;

    /**
     * Set in onActivityCreated only when the host activity implements ShoppingCartApi; otherwise
     * it stays null.
     */
    ShoppingCartApi callback;

    /**
     * Last cart passed to handleApiResult. Checkout reads limits, subtotal and sold-out items from
     * it.
     */
    ShoppingCartV4 cart;

    private LinearLayout emptyCartLayout;

    /** @return instance of shopping cart */

    public static ShoppingCartFragment newInstance(ShoppingCartV4 cart, boolean isNoSpace)
    {
        // The cart and the no-space flag are passed as fragment arguments. The flag is read, and
        // then cleared, by updateNoSpaceText.
        ShoppingCartFragment sf = new ShoppingCartFragment();
        Bundle args = new Bundle();
        args.putParcelable("com.torlanix.shoppingcart.model", cart);
        args.putBoolean("com.torlanix.shoppingcartv4.nospace", isNoSpace);
        sf.setArguments(args);
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // All views are looked up here, so every method that touches them needs onCreateView to
        // have run first.
        prefsHelper = new FavoriteStore(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.shopping_cart_shopping_cart_item_list);
        overLimitText = (TextView) rootView.findViewById(R.id.shopping_cart_over_limit_txt);
        noSpaceText = (TextView) rootView.findViewById(R.id.cart_no_space_text);
        loadingView = (LoadingView) rootView.findViewById(R.id.shopping_cart_loading_view);

        shippingTypeText = (TextView) rootView.findViewById(R.id.cart_shipping_text);
        shippingDivider = rootView.findViewById(R.id.cart_shipping_divider);
        shippingTypeList = (LinearLayout) rootView.findViewById(R.id.cart_shipping_type_list);
        emptyCartLayout = (LinearLayout) rootView.findViewById(R.id.empty_cart_layout);
        cartContentLayout = (LinearLayout) rootView.findViewById(R.id.cart_content_layout);
        emptyView = (EmptyView) rootView.findViewById(R.id.shopping_cart_empty_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // CartItemDecoration reads this fragment's items to compute per-row top offsets.
        recyclerView.addItemDecoration(new CartItemDecoration(this));

        checkoutButton = (Button) rootView.findViewById(R.id.shopping_cart_checkout);
        checkoutButton.setOnClickListener(new CheckoutClickListener(this));

        cartAdapter = new CartAdapter(getActivity());
        recyclerView.setAdapter(cartAdapter);
        // Touch gestures on rows are handled by an ItemTouchCallback wrapped around the adapter.
        ItemTouchCallback callback = new ItemTouchCallback(cartAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        ReloadCallback onCartCountCallback = new ReloadCallback(this);
        // Requests the item count for shop 357 right away. ReloadCallback receives the string
        // result, and the subscription is kept in subscriptions.
        subscriptions.add(TorlaNixApiClient.getShoppingCartItemCount(
                357).subscribe(
                new StringResultSubscriber(this, onCartCountCallback)));

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity a = getActivity();
        // Only a host implementing ShoppingCartApi becomes callback, which loadCart and the
        // refresh paths then call.
        if (a instanceof ShoppingCartApi) {
            callback = (ShoppingCartApi) a;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        loadingView.setVisibility(View.VISIBLE);

        // RELOAD and REFRESH reset the mode to NONE before calling the host, so the next resume
        // does not repeat them. FROM_CACHE keeps its mode and re-reads CartState's JSON each time.
        switch (CartState.getInstance().checkoutMode) {
            case RELOAD:
                CartState.getInstance().checkoutMode = CartState.CheckoutMode.NONE;
                if (callback != null) {
                    callback.loadCart(new CartResponseHandler(this));
                }
                break;
            case FROM_CACHE:
                CartState cs = CartState.getInstance();
                // The cached JSON is turned back into a model, and its return code goes through
                // the same handling as a network result. If the enum lookup yields null,
                // handleApiResult only stores the cart.
                cart = GsonHolder.gson.fromJson(cs.cartJson, ShoppingCartV4.class);
                ApiReturnCode code = UserAgentInterceptor.findEnumByName(cart.getReturnCode(), ApiReturnCode.values());
                handleApiResult(code, cart);
                break;
            case REFRESH:
                CartState.getInstance().checkoutMode = CartState.CheckoutMode.NONE;
                callback.refreshCart(new ReturnCodeCartCallback(this));
                break;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        String title = getString(R.string.shoppingcart);
        // The action bar title is set only while the fragment is attached.
        if (isAdded()) {
            ActionBarHelper.setTitle(title, activity);
        }
        AnalyticsTracker.setScreenName2(getString(R.string.activity_shopping_cart));
        AnalyticsTracker.trackScreenView();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (callback != null) callback.clear();
    }

    /**
     * Stores the cart first, so even a null return code updates what checkout reads. OK and
     * IS_AUTHENTICATED_DB draw the list and send checkout analytics, and NOT_AUTHED asks the host
     * for a refresh. The remaining listed codes each show a non-cancelable dialog with the server
     * message.
     */
    void handleApiResult(ApiReturnCode returnCode, ShoppingCartV4 cart)
    {
        this.cart = cart;
        if (returnCode == null) return;

        switch (returnCode) {
            case IS_AUTHENTICATED_DB:
            case OK:
                showCartItems(cart);
                CartState cs = CartState.getInstance();
                // Analytics read the cart cached in CartState, not the cart argument, so they
                // reflect whatever JSON was last stored there.
                ShoppingCartV4 cartModel = GsonHolder.gson.fromJson(cs.cartJson, ShoppingCartV4.class);
                AnalyticsTracker.trackCheckout(cartModel);
                break;
            case PLEASE_RETRY_ERROR:
                final Context context = getContext();
                // The dialog cannot be cancelled, so the user must press one of the two buttons,
                // handled by RetryDialogListener and ReturnToHomeListener.
                AlertDialog alert = new AlertDialog.Builder(context)
                        .setMessage(cart.getMessage())
                        .setPositiveButton("\u78ba\u8a8d", new RetryDialogListener(this))
                        .setNeutralButton("\u56de\u9996\u9801", new ReturnToHomeListener(this))
                        .setCancelable(false).create();
                alert.show();
                break;
            case NOT_AUTHED:
                callback.refreshCart(new ReturnCodeCartCallback(this));
                break;
            case NO_ITEM:
                // NO_ITEM hides the loading view itself, because showCartItems, which normally
                // does it, is not called on this path.
                loadingView.setVisibility(View.GONE);
                showEmptyState();
                Context c = getContext();
                new AlertDialog.Builder(c)
                        .setMessage(cart.getMessage())
                        .setPositiveButton("\u78ba\u8a8d", null)
                        .setCancelable(false).create().show();
                break;
            case NEED_CONFIRM:
                Context confirmContext = getContext();
                new AlertDialog.Builder(confirmContext)
                        .setMessage(cart.getMessage())
                        .setPositiveButton("\u78ba\u8a8d", new MessageConfirmListener(this))
                        .setCancelable(false).create().show();
                break;
            case ERROR:
                // ERROR still draws whatever the cart holds before showing the message.
                showCartItems(cart);
                c = getContext();
                new AlertDialog.Builder(c)
                        .setMessage(cart.getMessage())
                        .setPositiveButton("\u78ba\u8a8d", null)
                        .setCancelable(false).create().show();
                break;
            // Shows the same two-button, non-cancelable dialog as PLEASE_RETRY_ERROR.
            case ERROR_PLEASE_RELOAD_PAGE:
                Context mainPageContext = getContext();
                AlertDialog alertDialog = new AlertDialog.Builder(mainPageContext)
                        .setMessage(cart.getMessage())
                        .setPositiveButton("\u78ba\u8a8d", new RetryDialogListener(this))
                        .setNeutralButton("\u56de\u9996\u9801", new ReturnToHomeListener(this))
                        .setCancelable(false).create();
                alertDialog.show();
        }
    }

    /**
     * Fills the list with the cart's sections, or shows the empty state.
     */
    private void showCartItems(ShoppingCartV4 cart)
    {
        // items is cleared in place rather than replaced, so the list object that cartAdapter and
        // CartItemDecoration use stays the same.
        if (this.items != null) {
            this.items.clear();
        }
        // Checked on every redraw, but the notice shows only once for each true flag.
        updateNoSpaceText();

        cartSectionBuilder = new CartSectionBuilder(cart);
        // The cart counts as non-empty when any of the group, sold-out or unmapping lists has
        // entries. A null data object goes to the empty state.
        if (cart.getShoppingCartData() != null && (!cart.getShoppingCartData().getSalePageGroupList().isEmpty() ||
            !cart.getShoppingCartData().getSoldoutSalePageList().isEmpty() ||
            !cart.getShoppingCartData().getUnMappingCheckoutSalePageList().isEmpty())) {

            // Sections are appended in display order, from top to bottom of the list.
            items.addAll(cartSectionBuilder.topSections());
            items.addAll(cartSectionBuilder.upperSections());
            items.addAll(cartSectionBuilder.upperMiddleSections());
            items.addAll(cartSectionBuilder.middleSections());

            items.addAll(cartSectionBuilder.lowerMiddleSections());
            items.addAll(cartSectionBuilder.lowerSections());
            items.addAll(cartSectionBuilder.bottomSections());

            emptyCartLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            cartContentLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            updateShippingHint(cart);
            updateShippingTypes(cart);
            updateOverLimitText(cart);

        } else {
            showEmptyState();
        }

        // Runs in both branches, so an empty cart also leaves the adapter holding the cleared
        // list, with loading hidden.
        cartAdapter.items = items;
        cartAdapter.eventListener = new CartEventHandler(this);
        cartAdapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    private void updateCheckoutButton(ShoppingCartV4 cart)
    {
        // The button tint follows the subtotal: one color above zero and another at zero or below.
        // CheckoutClickListener uses the same subtotal rule.
        if (cart.getShoppingCartData().getSubTotalPayment() > 0) {
            ThemeColors.getInstance();
            DrawableHelper.tintBackground(checkoutButton, 0xFFEA5352);
        } else {
            ThemeColors.getInstance();
            DrawableHelper.tintBackground(checkoutButton, 0xFFDADADA);
        }

    }

    /**
     * One row per shipping type the cart offers; the cart's selected group is checked.
     */
    private void updateShippingTypes(ShoppingCartV4 cart)
    {
        shippingTypeList.removeAllViews();
        List<DisplayShippingTypeList> types = cart.getShoppingCartData().getCheckoutType().DisplayShippingTypeList;
        DisplayShippingTypeList selected = cart.getShoppingCartData().getSelectedCheckoutShippingTypeGroup();
        // Shipping info comes only from a ShoppingCartActivity host; under any other host, null is
        // passed to each row.
        ShopShipping shipping = getActivity() instanceof ShoppingCartActivity ? ((ShoppingCartActivity) getActivity()).shipping : null;
        for (int i = 0; i < types.size(); i++) {
            ShippingTypeItem item = new ShippingTypeItem(types.get(i));
            // A row is checked when its ShippingProfileTypeDef equals that of the selected group.
            // With no selected group, no row is checked. Each row also gets its index i.
            item.selected = selected != null && types.get(i).getShippingProfileTypeDef().equals(selected.getShippingProfileTypeDef());
            ShippingTypeView view = new ShippingTypeView(getContext());
            view.setupData(i, item, shipping);
            view.setOnCheckRadioClickListener(new ShippingSelectListener(this));
            shippingTypeList.addView(view);
        }
    }

    private void updateShippingHint(ShoppingCartV4 cart)
    {
        // The hint shows only when there are unmapping items and a selected shipping group; if
        // either is missing, both the text and its divider are hidden.
        if (!cart.getShoppingCartData().getUnMappingCheckoutSalePageList().isEmpty()) {
            shippingTypeText.setVisibility(View.VISIBLE);
            shippingDivider.setVisibility(View.VISIBLE);

            if (cart.getShoppingCartData().getSelectedCheckoutShippingTypeGroup() != null) {
                ShippingProfileType shippingProfileType = UserAgentInterceptor.findEnumByName(cart.getShoppingCartData().getSelectedCheckoutShippingTypeGroup().
                        getShippingProfileTypeDef(), ShippingProfileType.values());
                // When the lookup yields null, the highlighted part is empty and only the prefix
                // and suffix strings remain.
                String type = shippingProfileType != null ? shippingProfileType.displayName : "";
                StyledText styledText = buildShippingHint(type);
                CharSequence shippingType = TextUtils.concat(
                        getString(R.string.cart_shipping_prefix), styledText.toCharSequence(),
                        getString(R.string.cart_shipping_subfix));
                shippingTypeText.setText(shippingType);
            } else {
                shippingTypeText.setVisibility(View.GONE);
                shippingDivider.setVisibility(View.GONE);
            }
        } else {
            shippingTypeText.setVisibility(View.GONE);
            shippingDivider.setVisibility(View.GONE);
        }
    }

    /** Shows the empty state in place of the cart content. */
    private void showEmptyState()
    {
        emptyCartLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        cartContentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private static StyledText buildShippingHint(String type)
    {
        // The type name is sized to 14 and then colored, so only that part stands out between the
        // prefix and suffix.
        PlainText plainText = new PlainText(type);
        SizedText sizedText = new SizedText(plainText, 14);
        return new StyledText(sizedText, Color.parseColor("#FB8521"));
    }

    void changeItemQuantity(SalePageData item, int newQty)
    {
        // The new quantity is set on the item and in CartState's cache before the server call, so
        // the list redraws at once. ReturnCodeHandler handles the reply from updateQty.
        item.setQty(newQty);
        CartState.getInstance().updateItemQty(item);
        cartAdapter.notifyDataSetChanged();
        updateQty(new ReturnCodeHandler(this), item);
    }

    final void confirmDeleteItem(SalePageData item, int requestApiCode, int position)
    {
        // The dialog wires DeleteItemClickListener, ReAddItemClickListener and the negative and
        // cancel listeners, each given the request code. Only the last two use position.
        ThreeButtonDialog.show(getContext(), item.getTitle(), getString(R.string.cart_item_delete_confirm),
                new DeleteItemClickListener(this, item, requestApiCode), getString(R.string.cart_item_delete_action),
                new ReAddItemClickListener(this, item, requestApiCode), getString(R.string.cancel),
                new ItemDialogNegativeListener(this, requestApiCode, position), new ItemDialogCancelListener(this, requestApiCode, position));
    }

    final void reloadCart()
    {
        // Same count request as in onCreateView. The remove and favorite callbacks call this after
        // editing the cached JSON.
        ReloadCallback onCartCountCallback = new ReloadCallback(this);
        subscriptions.add(TorlaNixApiClient.getShoppingCartItemCount(
                357).subscribe(
                new StringResultSubscriber(this, onCartCountCallback)));
    }

    private void updateOverLimitText(ShoppingCartV4 cart)
    {
        // When a limit is exceeded, the message shows the pay-type maximum if the pay-type limit
        // is the one exceeded, and the shipping maximum otherwise. The button gets the unpayable
        // tint; within limits, the subtotal decides the tint.
        if (isOverLimit(cart)) {
            overLimitText.setVisibility(View.VISIBLE);
            String overLimitMessage;
            Double price =  cart.getShoppingCartData().getCheckoutType().getIsTotalPriceOverPayTypeLimit() ?
                cart.getShoppingCartData().getCheckoutType().getMaxOverLimitPayTypePrice() : cart.getShoppingCartData().getCheckoutType().getShippingMaxPriceLimit();
            // The price is formatted with cart_price_format first, then placed into the over-limit
            // message.
            String overLimitPriceText = String.format(getString(R.string.cart_price_format), price);
            overLimitMessage = String.format(getString(R.string.cart_payment_price_above_limit_message), overLimitPriceText);
            overLimitText.setText(overLimitMessage);
            ThemeColors.getInstance();
            DrawableHelper.tintBackground(checkoutButton, 0xFFDADADA);
        } else {
            overLimitText.setVisibility(View.GONE);
            updateCheckoutButton(cart);
        }
    }

    /**
     * True when the total is over either the shipping or the pay-type limit. It is static so
     * CheckoutClickListener can test fragment.cart directly.
     */
    static boolean isOverLimit(ShoppingCartV4 cart)
    {
        return cart.getShoppingCartData().getCheckoutType().getIsTotalPriceOverShippingLimit() ||
            cart.getShoppingCartData().getCheckoutType().getIsTotalPriceOverPayTypeLimit();
    }

    private void updateNoSpaceText()
    {
        // The flag is set to false in the same arguments bundle after it is shown, so later
        // redraws hide the notice.
        if (getArguments().getBoolean("com.torlanix.shoppingcartv4.nospace", false)) {
            noSpaceText.setVisibility(View.VISIBLE);
            noSpaceText.setText(getString(R.string.cart_content_no_space));
            getArguments().putBoolean("com.torlanix.shoppingcartv4.nospace", false);
        } else {
            noSpaceText.setVisibility(View.GONE);
        }
    }

    /** Opens the page that belongs to the given promotion type. */
    void openPromotion(int promotionId, String promotionType)
    {
        // ReachQty opens ReachQtyPromotionFragment with the promotion id in a bundle. ReachPrice,
        // ReachPriceFreeGift and ReachQtyFreeGift go through PromotionPageLauncher. Any other
        // matched type does nothing.
        PromotionTypeDef type = UserAgentInterceptor.findEnumByName(promotionType, PromotionTypeDef.values());
        switch (type) {
            case ReachQty: {
                FragmentActivity activity = getActivity();
                Bundle bundle = new Bundle();
                bundle.putInt("com.torlanix.shoppingcart.reachqty.promotion.id", promotionId);
                FragmentLauncher launcher = new FragmentLauncher();
                launcher.fragmentClass = ReachQtyPromotionFragment.class;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.arguments = bundle;
                launcher.launch(activity);
                break;
            }
            case ReachPrice:
            case ReachPriceFreeGift:
            case ReachQtyFreeGift: {
                FragmentActivity activity = getActivity();
                PromotionPageLauncher.create(promotionId, true).launch(activity);
                break;
            }
            default:
                break;
        }
    }

    void increaseQuantity(SalePageData item)
    {
        // A quantity above qtyLimit is refused with a toast. For example, qty 5 with limit 5 gives
        // 6 and is rejected, while qty 4 becomes 5.
        int newQty = item.getQty() + 1;
        if (newQty > item.getQtyLimit()) {
            loadingView.setVisibility(View.GONE);
            String message = String.format(getString(R.string.cart_item_qty_over_max), item.getQtyLimit());
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        changeItemQuantity(item, newQty);
    }

    void decreaseQuantity(SalePageData item)
    {
        int newQty = item.getQty() - 1;
        // Dropping to zero or below turns into a delete confirmation, using the item's type as
        // request code and -1 as position.
        if (newQty <= 0) {
            confirmDeleteItem(item, item.getItemType(), -1);
            return;
        }
        changeItemQuantity(item, newQty);
    }

    void loadCart()
    {
        // The host loads the cart, and CartResponseHandler passes the result back to this
        // fragment.
        callback.loadCart(new CartResponseHandler(this));
    }

    void setLoading()
    {
        loadingView.setVisibility(View.VISIBLE);
    }

    void trackCartAction()
    {
        AnalyticsTracker.trackEvent(getString(R.string.category_shopping_cart_common), getString(R.string.project_activity), getString(R.string.cart_action_swipe));
    }

}
