/*
 * Shows the hot-sale ranking in a two-column grid with pull-to-refresh. onCreateView builds the
 * swipe wrapper, the grid, the adapter and the decoration. onResume requests the ranking and
 * onRefresh requests it again, each through SaleRankingSubscriber, which fills adapter2 and
 * toggles emptyView. With no parent fragment, it sets the action bar title itself and uses an 11dp
 * top spacing; as a child fragment it takes the spacing from a dimension resource.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.retrofit.TorlaNixApiClient;

public class SaleRankingFragment extends PagedRecyclerFragment {

    private RecyclerView recyclerView2;
    MultiTypeAdapter<SaleRankingItem> adapter2;
    View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The swipe wrapper is inflated first, and the banner layout is inflated with it as the
        // root and attached to it.
        swipeRefresh = (SwipeRefreshLayout) inflater.inflate(R.layout.f_swipe_wrapper, container, false);
        View view = inflater.inflate(R.layout.sv_banner_recycler_view, swipeRefresh, true);
        // Must run after swipeRefresh is assigned, because setupSwipeRefresh uses that field
        // directly.
        this.setupSwipeRefresh();

        recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_banner_list);

        ScrollableLayout scrollableLayout = (ScrollableLayout) view;
        scrollableLayout.setScrollableChild(recyclerView2);

        emptyView = view.findViewById(R.id.empty_view);
        adapter2 = new MultiTypeAdapter<>();
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView2.setAdapter(adapter2);
        recyclerView2.setOnScrollListener(new ScrollListener2());
        // Links SaleRankingItem to RankingViewHolder and its layout, with the binder that opens
        // the sale page.
        adapter2.registerType(SaleRankingItem.class, RankingViewHolder.class, R.layout.vh_item_product_grid, new RankingItemClickListener(this));

        this.attachScrollListener(recyclerView2);
        this.page = 2;
        if (getParentFragment() == null) {
            String title = this.getString(R.string.menu_sale_ranking);
            // The title is set only while the fragment is attached to an activity.
            if (this.isAdded()) {
                ActionBarHelper.setTitle(title, this.activity);
            }
            // 11dp converted to pixels and rounded; on a screen with density 2.0 this gives 22.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics()));
            recyclerView2.addItemDecoration(new RankingItemDecoration(padding));
        } else {
            int padding = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.latest_sale_ranking_padding);
            recyclerView2.addItemDecoration(new RankingItemDecoration(padding));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.setScreenName2(this.getString(R.string.ga_screen_hot_sale_ranking));
        AnalyticsTracker.trackScreenView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // false means the subscriber leaves the refresh spinner alone, since no swipe started this
        // load.
        addSubscription(TorlaNixApiClient.getHotSaleRanking(357, 20, "weekly").subscribe(new SaleRankingSubscriber(this, false)));
    }

    @Override
    public void onRefresh() {
        // true means the subscriber stops the spinner the user started once results arrive.
        addSubscription(TorlaNixApiClient.getHotSaleRanking(357, 20, "weekly").subscribe(new SaleRankingSubscriber(this, true)));
    }

}
