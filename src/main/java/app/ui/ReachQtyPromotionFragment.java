/*
 * Shows the reach-quantity promotion screen as a two-span grid whose adapter, span lookup and
 * spacing decoration are set up in onCreateView. The grid is filled by a cart request on the first
 * resume and by promotion-detail page requests afterwards. The shared CartState singleton carries
 * the checkout mode and the last cart JSON between screens. Based on that mode, onResume either
 * reloads the cart, rebuilds shoppingCart2 from the stored JSON, or does nothing. The static
 * helpers act on the fragment passed in, and every request goes into a subscription set that
 * onStop clears.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Iterator;

import rx.subscriptions.CompositeSubscription;

public class ReachQtyPromotionFragment extends ShoppingCartBaseFragment2 implements Dismissable, LoginTypeListener, ShopHomeEventHandler.RefreshListener {
    private static int decodeCounter = 1;
    private static final byte[] ENCODED = new byte[]{(byte) 101, (byte) 88, (byte) 78, (byte) -94, (byte) 3, (byte) -4, (byte) -9, (byte) 10, (byte) -9};
    ReachQtyPromotionAdapter adapter;
    /**
     * Raw list read by the span lookup and by notifyItemsChanged. addTargetSalePages appends to
     * it.
     */
    ArrayList displayItems = new ArrayList();
    /**
     * Parsed from the CartState JSON in onResume. It is separate from the base class's
     * shoppingCart, which ShoppingCartSubscriber sets.
     */
    ShoppingCartV4 shoppingCart2;
    /**
     * Read from the arguments in onCreateView, defaulting to 0 when absent, and sent with each
     * promotion-detail request.
     */
    int promotionId;

    private RecyclerView recyclerView;
    /**
     * Set only in onResume's first checkout-mode case. Once it is set, isHandled and
     * onLoginTypeChanged write MODE_2 into CartState.
     */
    private boolean needsRefresh;
    ProgressBar progressBar;
    /**
     * Separate from the base class's private set. The first-load cart request and the
     * promotion-detail requests started here go into this one.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    static void reloadShoppingCart(ReachQtyPromotionFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.loadShoppingCart(new ShoppingCartLoadCallback(fragment));
    }

    static void showMessageDialog(ReachQtyPromotionFragment fragment, String message, DialogInterface.OnClickListener listener) {
        DialogHelper.showDialog(fragment.getActivity(), null, message, fragment.getString(R.string.ok), listener, null, null, null);
    }

    /**
     * When the detail has target sale pages, adds one NullItem row, then one SalePageShortItem per
     * page in list order. A null or empty list adds nothing, so no lone NullItem row appears.
     */
    static void addTargetSalePages(ReachQtyPromotionFragment fragment, PromotionDetail detail) {
        if (detail.TargetSalePageList != null && detail.TargetSalePageList.size() > 0) {
            fragment.displayItems.add(new NullItem());
            for (SalePageShort salePageShort : detail.TargetSalePageList) {
                fragment.displayItems.add(new SalePageShortItem(salePageShort));
            }
        }
    }

    /**
     * Same as showMessageDialog plus a second button whose label comes from a raw string resource
     * id and which is wired to negativeListener.
     */
    static void showConfirmDialog(ReachQtyPromotionFragment fragment, String message, PositiveClickListener positiveListener, NegativeClickListener negativeListener) {
        DialogHelper.showDialog(fragment.getActivity(), null, message, fragment.getString(R.string.ok), positiveListener, fragment.getString(2131297462), negativeListener, null);
    }

    /**
     * Returns false in every case. When a refresh is pending, it first sets the shared checkout
     * mode to MODE_2.
     */
    @Override
    public final boolean isHandled() {
        if (this.needsRefresh) {
            CartState.getInstance().checkoutMode = CartState.CheckoutMode.MODE_2;
        }
        return false;
    }

    @Override
    public final void onLoginTypeChanged() {
        if (this.needsRefresh) {
            CartState.getInstance().checkoutMode = CartState.CheckoutMode.MODE_2;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.promotionId = getArguments().getInt("com.torlanix.shoppingcart.reachqty.promotion.id", 0);
        View inflate = layoutInflater.inflate(R.layout.fragment_reachqty_promotion, null);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.shopping_cart_list);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.fragment_reach_qty_promotion_progress_bar);
        // Two spans. PromotionSpanSizeLookup2 reads displayItems, which must line up with the
        // adapter positions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new PromotionSpanSizeLookup2(this));
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration();
        // Dp values are converted to whole pixels: at density 2.0, the 6, 4 and 9 dp spacings
        // become 12, 8 and 18 px.
        gridSpacingDecoration.outerSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        gridSpacingDecoration.innerSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        gridSpacingDecoration.bottomSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addItemDecoration(gridSpacingDecoration);
        this.adapter = new ReachQtyPromotionAdapter();
        // Both listeners must be set before setAdapter, because the adapter passes them to holders
        // when they are created.
        this.adapter.salePageListener = new PromotionItemListener(this);
        // A promotion tap opens PromotionDetailFragment2 in ContentHostActivity, with the tapped
        // detail stored as a parcelable extra.
        this.adapter.promotionListener = detail -> {
            ActivityLauncher2 launcher = new ActivityLauncher2();
            launcher.targetClass = PromotionDetailFragment2.class;
            launcher.action = ContentHostActivity.ACTION;
            launcher.extras = new Bundle();
            launcher.extras.putParcelable("com.torlanix.shoppingcart.reachqty.promote.rule", detail);
            launcher.launch(getActivity());
        };
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new ScrollListener2(new ShopHomeEventHandler(this, null)));
        return inflate;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        this.panelListener.onStateChanged(false, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        String string = getString(R.string.shopping_cart_title);
        // The title is set only while the fragment is attached. The host activity must be an
        // AppCompatActivity for the cast to succeed.
        if (isAdded()) {
            ActionBarHelper.setTitle(string, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter means nothing has loaded yet. A six-byte string is built from ENCODED
        // and sent with the cart request, whose result goes through ReachQtyFlatMap and then to
        // ReachQtyShoppingCartSubscriber. The method returns here without checking the checkout
        // mode.
        if (this.adapter.getItemCount() == 0) {
            this.progressBar.setVisibility(View.VISIBLE);
            CompositeSubscription compositeSubscription = this.subscriptions;
            int index = 3;
            byte[] data = ENCODED;
            int pos = 0;
            int value = 0 + 50;
            byte[] decoded = new byte[6];
            // Each pass stores the running value, then lowers it by the next table byte plus one.
            // After the sixth byte is stored, the request starts and the loop exits.
            while (true) {
                index++;
                decoded[pos] = (byte) value;
                if (pos != 5) {
                    pos++;
                    value = (value - data[index]) - 1;
                } else {
                    compositeSubscription.add(TorlaNixApiClient.getShoppingCart(357, new String(decoded, 0).intern()).flatMap(new ReachQtyFlatMap(this)).subscribe(new ReachQtyShoppingCartSubscriber(this)));
                    return;
                }
            }
        }
        // With rows present, the shared checkout mode picks the action. Case 1 marks a refresh
        // pending, resets the mode to MODE_1 and reloads the cart. Case 2 rebuilds shoppingCart2
        // from the stored JSON and redraws the rows. Any other case leaves the list as it is.
        switch (ApiVersionSwitchMap.checkoutModeMap[CartState.getInstance().checkoutMode - 1]) {
            case 1:
                this.needsRefresh = true;
                break;
            case 2:
                // Uses the JSON that ShoppingCartSubscriber saved, so a cart must have loaded
                // earlier. No request is made on this path.
                this.shoppingCart2 = GsonHolder.gson.fromJson(CartState.getInstance().cartJson, ShoppingCartV4.class);
                notifyItemsChanged();
                return;
            default:
                return;
        }
        CartState.getInstance().checkoutMode = CartState.CheckoutMode.MODE_1;
        this.progressBar.setVisibility(View.VISIBLE);
        loadShoppingCart(new ShoppingCartLoadCallback(this));
    }

    /**
     * Gives each ReachQtyPromotionItem in displayItems the current shoppingCart2 and tells the
     * adapter that its data changed, so the promotion cards rebind against the new cart.
     */
    final void notifyItemsChanged() {
        Iterator it = this.displayItems.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            if (item instanceof ReachQtyPromotionItem) {
                ((ReachQtyPromotionItem) item).updateCart(this.shoppingCart2);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * super.onStop clears the base class's requests and this line clears the fragment's own, so no
     * request from either set delivers results after the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.subscriptions.clear();
    }

    /**
     * Sends the promotion id, the current adapter item count and 50. For example, with 51 rows
     * shown, the request carries 51 and 50. The result goes to ReachQtyPageSubscriber.
     */
    @Override
    public final void loadRecommendSalePages() {
        this.subscriptions.add(TorlaNixApiClient.getPromotionDetail(this.promotionId, Integer.valueOf(this.adapter.getItemCount()), Integer.valueOf(50)).subscribe(new ReachQtyPageSubscriber(this)));
    }
}
