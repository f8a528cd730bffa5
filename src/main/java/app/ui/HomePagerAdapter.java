/*
 * Supplies the home pager's pages from two parallel lists that ShopIntroductionSubscriber fills:
 * titles holds tab keys and fragments holds pages at the same indexes. Page count follows the
 * fragments list alone.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;

import java.util.ArrayList;

public final class HomePagerAdapter extends FragmentPagerAdapter {

    final ArrayList<String> titles;
    final ArrayList<Fragment> fragments;

    /**
     * Keyed by pager position and filled as getItem hands out pages that implement PageIndexable.
     */
    private SparseArrayCompat<PageIndexable> pageCallbacks;

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        this.titles = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.pageCallbacks = new SparseArrayCompat<>();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        final Fragment f = this.fragments.get(position);

        if (f instanceof PageIndexable) {
            PageIndexable i = ((PageIndexable) f);
            // Each indexable page learns its own pager position before the pager adds it.
            i.setPageIndex(position);
            this.pageCallbacks.put(position, i);
        }

        return f;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Tab keys are turned into display text through FeatureFlags.homeTabs, so a key missing
        // there yields a null title.
        return FeatureFlags.homeTabs.get(this.titles.get(position));
    }
}
