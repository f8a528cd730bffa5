/*
 * Abstract base that lists shop promotions in a RecyclerView. onCreateView builds the views,
 * spacing chosen by the parent fragment, and a scroll listener. Subclasses call loadPromotions,
 * which hands the response to PromotionDiscountSubscriber. The static handlePromotionDiscount
 * applies a response: it appends a page or rebuilds the items list, toggles the empty view, and
 * reports the count to a parent that implements Callback.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

public abstract class PromotionListFragment extends SubscriptionActivity implements ShopHomeEventHandler.AdapterCallback {
    RecyclerView recyclerView;
    protected CartItemAdapter adapter;

    /**
     * pageIndex and totalCount are static, so one pair of values is shared by all instances of
     * every subclass.
     */
    protected static int pageIndex = 0;
    protected static int totalCount = 0;

    /**
     * Page size sent with every promotion request.
     */
    private static int pageSize = 50;
    /**
     * Set by updatePromotionCount just before a parent Callback is called.
     */
    int promotionCount;

    EmptyView emptyView;
    ProgressBar progressBar;
    /**
     * Handed to the adapter by reference on each full reload, so later addAll calls change what
     * the adapter shows.
     */
    ArrayList items = new ArrayList();
    private ScrollListener2 scrollListener;

    // Appends the next page when loading more, otherwise rebuilds the list from scratch.
    static void handlePromotionDiscount(PromotionListFragment fragment, PromotionDiscount discount, boolean isLoadMore) {
        // When no constant matches the code, nothing happens at all, so the progress bar stays
        // visible.
        ApiReturnCode returnCode = EnumHelper.findByName(discount.getReturnCode(), ApiReturnCode.values());
        if (returnCode != null) {
            switch (returnCode) {
                case API0001:
                    // A load-more response with no data or an empty promotion list is dropped
                    // without touching the list or the progress bar.
                    if (isLoadMore) {
                        if (discount.getData() != null && discount.getData().getPromotionList().size() != 0) {
                            PromotionItemConverter converter = new PromotionItemConverter(discount);
                            // Appends the converted page after the existing items; the adapter
                            // already holds this same list.
                            fragment.items.addAll(converter.toItems());
                            fragment.adapter.notifyDataSetChanged();
                            return;
                        }
                        break;
                    }
                    // Full reload: clears the shared list in place, so the adapter that references
                    // it empties as well.
                    if (fragment.items != null) {
                        fragment.items.clear();
                    }
                    // With no data block the list stays empty, but the adapter is still reset and
                    // the progress bar hidden below.
                    if (discount.getData() != null) {
                        // A count of zero hides the list and shows the empty view; either way the
                        // count goes to the parent before items are added.
                        if (discount.getData().getPromotionCount() == 0) {
                            fragment.recyclerView.setVisibility(View.GONE);
                            fragment.emptyView.setVisibility(View.VISIBLE);
                            fragment.updatePromotionCount(discount);
                        } else {
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                            fragment.emptyView.setVisibility(View.GONE);
                            fragment.updatePromotionCount(discount);
                            PromotionItemConverter converter = new PromotionItemConverter(discount);
                            fragment.items.addAll(converter.toItems());
                        }
                    }
                    // The RecyclerView first gets its adapter here on a full reload, not in
                    // onCreateView, and is re-bound on every later reload.
                    fragment.adapter.items = fragment.items;
                    fragment.adapter.listener = new CartDialogListener(fragment);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.progressBar.setVisibility(View.GONE);
                    return;
                // API0002 shows a non-cancellable message dialog handled by
                // ErrorDialogClickListener; the progress bar is left as it is.
                case API0002:
                    {
                        Context context = fragment.getContext();
                        String message = discount.getMessage();
                        ErrorDialogClickListener listener = new ErrorDialogClickListener(fragment);
                        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("確認", listener)
                                .setCancelable(false).show();
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.promotion_list_fragment, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_view);
        emptyView = (EmptyView) view.findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new CartItemAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Spacing depends on the parent: one dimension inside CountTabFragment, another inside
        // ShopHomeFragment, none for any other parent or no parent.
        if (getParentFragment() != null) {
            if (this.getParentFragment() instanceof CountTabFragment) {
                int marginSize = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.promotion_list_space_tab);
                recyclerView.addItemDecoration(new SpaceItemDecoration(marginSize));
            } else if (getParentFragment() instanceof ShopHomeFragment) {
                int marginSize = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.promotion_list_space_home);
                recyclerView.addItemDecoration(new SpaceItemDecoration(marginSize));

            }
        }

        // The event handler receives this object, which implements
        // ShopHomeEventHandler.AdapterCallback.
        scrollListener = new ScrollListener2(new ShopHomeEventHandler(this, null));
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    /**
     * Requests one page of pageSize promotions for the return id, seller and order direction;
     * isReturn travels in the PromotionCallback, not in the request.
     */
    protected final void loadPromotions(String returnId, int sellerId, boolean isReturn, String orderDirection) {

        PromotionCallback cb = new PromotionCallback(this, isReturn);
        addSubscription(TorlaNixApiClient.getShopPromotionDiscountList(357, returnId, sellerId, pageSize, orderDirection)
                .subscribe(new PromotionDiscountSubscriber(this, cb)));
    }

    final void updatePromotionCount(PromotionDiscount discount) {
        // Only reached with non-null data, because handlePromotionDiscount checks getData before
        // calling it.
        promotionCount = discount.getData().getPromotionCount();
        // The parent is notified only when it implements Callback.
        if (getParentFragment() != null && this.getParentFragment() instanceof Callback) {
            ((Callback) this.getParentFragment()).call();

        }
    }

    @Override
    public final PanelListener createMenuWrapper(Menu menu) {
        return new MenuHelper.MenuHelperCallback(menu);
    }


}
