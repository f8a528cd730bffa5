/*
 * Shop home page shown as a six-column grid list inside a pull-to-refresh container.
 * onSectionsBuilt, updateRecommendList and resetSections override hooks of ShopHomeBaseFragment:
 * here they hand the built entries to the adapter, refresh it, or clear it. onResume restarts the
 * auto scrolling of visible pagers and onPause stops it. onResume also starts a load whenever the
 * adapter is empty. A back-to-top button scrolls the list to its start, and its visibility is
 * driven by the wrapped scroll listener chain.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;

public final class ShopHomeFragment2 extends ShopHomeBaseFragment implements PageIndexable {
    /**
     * Package-private so that ScrollToTopListener can scroll it.
     */
    RecyclerView recyclerView3;
    private HomeLayoutAdapter adapter3;

    /**
     * Use this factory so the introduction travels in the fragment arguments, which Android keeps
     * when it re-creates the fragment.
     */
    public static final ShopHomeFragment2 newInstance(ShopIntroduction shopIntroduction) {
        ShopHomeFragment2 fragment = new ShopHomeFragment2();
        Bundle args = new Bundle();
        args.putParcelable("com.torlanix.extra.shopIntroduction", shopIntroduction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The swipe container is assigned to the base field before setupSwipeRefresh is called
        // below.
        this.swipeRefresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_shop_home2, container, false);
        View rootView = inflater.inflate(R.layout.fragment_shop_home_scrollable_recyclerview, this.swipeRefresh, true);
        this.setupSwipeRefresh();
        this.recyclerView3 = rootView.findViewById(R.id.scrollable_recyclerview);
        this.recyclerView3.setHasFixedSize(true);
        ((ScrollableLayout) rootView).setScrollableChild(this.recyclerView3);
        // Six columns; how many columns each entry spans comes from the span lookup set below.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 6);
        this.recyclerView3.setLayoutManager(layoutManager);
        this.recyclerView3.addItemDecoration(new ColorDividerDecoration());
        this.adapter3 = new HomeLayoutAdapter(this.recyclerView3);
        this.recyclerView3.setAdapter(this.adapter3);
        SpanSizeLookup spanSizeLookup;
        (spanSizeLookup = new SpanSizeLookup()).adapter = this.adapter3;
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        ImageView backToTop = rootView.findViewById(R.id.back_to_top);
        backToTop.setOnClickListener(new ScrollToTopListener(this));
        this.attachScrollListener(this.recyclerView3);
        // Paging restarts at 1 each time the view is created.
        this.page = 1;
        // Scroll events pass through the wrapper chain down to ScrollVisibilityListener, which
        // hides or shows backToTop depending on scroll direction.
        this.setScrollListener(new ScrollListener2(new ShopHomeEventHandler(this, new ScrollVisibilityListener(this, backToTop))));
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rebinding every entry on each start refreshes what is on screen.
        this.recyclerView3.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecyclerView recyclerView = this.recyclerView3;
        int childCount = recyclerView.getChildCount();
        // restart auto scrolling of the visible pagers
        for (int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder;
            // Only home holders that carry a pager allowing auto scroll are touched. The pending
            // task is removed before it is posted again, so only one copy stays queued, and it
            // runs after the pager's delay.
            if ((holder = recyclerView.getChildViewHolder(child)) instanceof ShopHomeViewHolder) {
                ShopHomeViewHolder homeHolder = (ShopHomeViewHolder) holder;
                if (homeHolder.autoScrollPager != null) {
                    AutoScrollViewPager pager = homeHolder.autoScrollPager;
                    if (pager.shouldAutoScroll()) {
                        pager.handler.removeCallbacks(pager.autoScrollTask);
                        pager.handler.postDelayed(pager.autoScrollTask, pager.autoScrollDelayMillis);
                    }
                }
            }
        }
        // The load runs only when the list is empty, so coming back to the page keeps what is
        // shown; after onDestroyView or resetSections clears the list, the next resume loads
        // again.
        if (this.adapter3.getItemCount() == 0) {
            this.loadLayout();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        RecyclerView recyclerView = this.recyclerView3;
        int childCount = recyclerView.getChildCount();
        // stop auto scrolling of the visible pagers
        for (int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder;
            if ((holder = recyclerView.getChildViewHolder(child)) instanceof ShopHomeViewHolder) {
                ShopHomeViewHolder homeHolder = (ShopHomeViewHolder) holder;
                if (homeHolder.autoScrollPager != null) {
                    AutoScrollViewPager pager = homeHolder.autoScrollPager;
                    if (pager.shouldAutoScroll()) {
                        // The task is removed and not posted again, so these pagers stay still
                        // until onResume posts it.
                        pager.handler.removeCallbacks(pager.autoScrollTask);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Entries are cleared before the base teardown, so a re-created view starts empty and the
        // next onResume loads it.
        this.adapter3.clearItems();
        super.onDestroyView();
    }

    @Override
    protected final void onSectionsBuilt(ArrayList<HomeItem> items) {
        HomeLayoutAdapter adapter;
        adapter = this.adapter3;
        FragmentActivity activity = this.getActivity();
        ViewPager viewPager = (ViewPager) this.getActivity().findViewById(R.id.item_shop_introduction_viewpager);
        adapter.activity = activity;
        adapter.viewPager = viewPager;
        adapter = this.adapter3;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void updateRecommendList() {
        this.adapter3.notifyDataSetChanged();
    }

    @Override
    protected final void resetSections() {
        // Empties the adapter; onResume then sees zero items and reloads.
        this.adapter3.clearItems();
    }

    @Override
    public final void onRefresh() {
        // Logs a swipe-refresh analytics event after the base refresh has run.
        super.onRefresh();
        AnalyticsTracker.trackEvent(this.getString(R.string.ga_page_allproducts), this.getString(R.string.ga_event_category_action), this.getString(R.string.ga_event_label_swipe_refresh));
    }
}
