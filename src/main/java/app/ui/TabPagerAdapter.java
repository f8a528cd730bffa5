package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of a TabbedPagerFragment: instantiates each page's fragment as a child of the host.
 */
final class TabPagerAdapter extends FragmentPagerAdapter {
    final ArrayList<PageEntry> pages = new ArrayList<>();
    private final Fragment host;

    TabPagerAdapter(Fragment host) {
        super(host.getChildFragmentManager());
        this.host = host;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageEntry page = pages.get(position);
        return Fragment.instantiate(host.getActivity(), page.fragment.getName(), page.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
