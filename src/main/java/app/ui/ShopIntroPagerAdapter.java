/*
 * Pager adapter that, for each position the pager asks about, creates that tab's fragment from its
 * class name and stored arguments.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per TabInfo, in list order; each page's title also comes from its item.
 */
public final class ShopIntroPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces this with the caller's list, and that list is used directly rather
     * than copied.
     */
    private ArrayList<TabInfo> pageItems = new ArrayList<>();
    private FragmentActivity activity;

    public ShopIntroPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, ArrayList<TabInfo> items) {
        super(fragmentManager);
        this.activity = activity;
        this.pageItems = items;
    }

    @Override
    public final Fragment getItem(int position) {
        // The key is the fragment class name, and args become the new fragment's arguments.
        return Fragment.instantiate(this.activity, this.pageItems.get(position).key, this.pageItems.get(position).args);
    }

    @Override
    public final int getCount() {
        return this.pageItems.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.pageItems.get(position).title;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone after a data change, so all pages
        // are rebuilt rather than reused.
        return POSITION_NONE;
    }
}
