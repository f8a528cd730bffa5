/*
 * Base class for fragments that show pages in a ViewPager with a sliding tab strip. The adapter is
 * created in onCreate, subclasses build the view in createView and add pages through addPage, and
 * onActivityCreated attaches the adapter, links the tabs and restores the page saved by
 * onSaveInstanceState. The accessors return defaults when the pager or tab strip is missing.
 * onDestroyView clears the pages and drops the pager reference.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TabbedPagerFragment extends SubscriptionActivity implements ViewPager.OnPageChangeListener {
    protected TabPagerAdapter pagerAdapter;
    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so pages can be added to it
        // before the pager is built.
        this.pagerAdapter = new TabPagerAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses supply only the layout through createView.
        return this.createView(inflater, container);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public final void setCurrentPage(int page) {
        // Before the view exists or after it is destroyed, the call is ignored.
        if (viewPager == null) {
            Object[] os = new Object[1];
            os[0] = page;
            return;
        }
        viewPager.setCurrentItem(page);
    }

    public final int getCurrentPage() {
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    public final int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        // Returns 0 both without a pager and without an adapter.
        if (viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    public final CharSequence getTabText(int pageIdx) {
        // Without a tab strip, the tab text is an empty string.
        if (tabLayout == null) {
            Object[] os = new Object[1];
            os[0] = pageIdx;
            return "";
        }
        return tabLayout.getTabTextView(pageIdx).getText();
    }

    public final void setTabText(String text, int pageIdx) {
        if (tabLayout == null) {
            Object[] os = new Object[]{pageIdx, text};
            return;
        }
        tabLayout.setTabText(text, pageIdx);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires createView to have set both viewPager and tabLayout, or this throws a
        // NullPointerException.
        viewPager.setAdapter(this.pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(this);

        // Restored only after the adapter is set, so that the saved index points at an existing
        // page.
        if (savedInstanceState != null && savedInstanceState.containsKey("savedStateSelectedNavigationItem")) {
            viewPager.setCurrentItem(savedInstanceState.getInt("savedStateSelectedNavigationItem"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When the view is already gone, nothing is saved, and a later restore keeps the default
        // page.
        if (viewPager != null)
            outState.putInt("savedStateSelectedNavigationItem", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Pages are removed and the adapter is notified, so a newly created view starts with no
        // pages.
        pagerAdapter.pages.clear();
        pagerAdapter.notifyDataSetChanged();
        viewPager = null;
        super.onDestroyView();
    }

    @Override
    protected final ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.LevelZero;
    }

    /**
     * These page-change callbacks are empty, for subclasses to override.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Every call appends a new entry, so adding the same fragment class twice gives two tabs.
     */
    protected final void addPage(String title, Class<?> fragment, Bundle args) {
        TabPagerAdapter adapter = this.pagerAdapter;
        PageEntry page = new PageEntry(fragment, args, title);
        adapter.pages.add(page);
        adapter.notifyDataSetChanged();
    }

    protected final void refreshPages() {
        this.pagerAdapter.notifyDataSetChanged();
        // The tab strip is linked to the pager again after the adapter is notified, so it picks up
        // the current pages.
        tabLayout.setViewPager(viewPager);
    }
}
