/*
 * Supplies the tabbed layout for TabbedPagerFragment. createView inflates f_tabbed and fills the
 * inherited viewPager and tabLayout fields, which onActivityCreated later links together, and
 * gives the tabs level-one action bar styling.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TabbedFragment extends TabbedPagerFragment {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.f_tabbed, container, false);
        this.viewPager = (ViewPager) root.findViewById(R.id.viewpager);
        this.tabLayout = (SlidingTabLayout) root.findViewById(R.id.tabs);
        ActionBarLevel.apply(this.tabLayout, ActionBarLevel.LevelOne);
        return root;
    }
}
