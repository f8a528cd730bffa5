/*
 * Shop-information tab fragment. It fills the shared pager adapter with two fixed tabs and, when a
 * CRM flag in shared preferences is true, a third news tab, then sizes the tab strip to fit them.
 * On each page change it logs an analytics event for positions 0 to 2 and copies the item count of
 * the fragment now showing into the tab counter; call() runs the same refresh. The showing
 * fragment is found by rebuilding the pager adapter's fragment tag through reflection.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShopInfoTabFragment extends CountTabFragment implements Callback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Build Tab Info
        String tabWebTitle = getString(R.string.title_shop_info_brief);
        String FirstTabClassName = FirstTabFragment.class.getName();
        // titles and fragmentClassNames are parallel lists, so each tab adds to both in the same
        // order.
        pagerAdapter.titles.add(tabWebTitle);
        pagerAdapter.fragmentClassNames.add(FirstTabClassName);

        String tabBoastTitle = getString(R.string.title_shop_info_highlight);
        String SecondTabClassName = SecondTabFragment.class.getName();
        pagerAdapter.titles.add(tabBoastTitle);
        pagerAdapter.fragmentClassNames.add(SecondTabClassName);

        // The flag defaults to false, so with no stored setting only two tabs appear.
        boolean isCrmEnable = TorlaNixApplication
                .getInstance()
                .getSharedPreferences( "com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE )
                .getBoolean( "com.torlanix.shopapp.iscrmenabled", false );

        if ( isCrmEnable )
        {
            String tabNewestTitle = getString(R.string.title_shop_info_news);
            String NewestClassName = NewestListFragment.class.getName();
            pagerAdapter.titles.add(tabNewestTitle);
            pagerAdapter.fragmentClassNames.add(NewestClassName);
        }

        // 84 dp per tab: two tabs give 168 dp and three give 252 dp, converted to pixels for the
        // current display; the height is 48 dp.
        int width =   ( getTabCount() * 84);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                Math.round(TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, width, tabLayout.getResources().getDisplayMetrics())),
                Math.round(TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 48, tabLayout.getResources().getDisplayMetrics()))
        );
        tabLayout.setLayoutParams(params);

        tabLayout.setHasTabDivider(true);
        tabLayout.setSelectedIndicatorWidth(SlidingTabLayout.IndicatorMode.FIXED_WIDTH);
        // Tabs are set up only after both lists are filled; page 0 is then handled as selected, so
        // its event and count apply at start.
        this.setupTabs();
        onPageSelected(0);
    }

    @Override
    public void onPageSelected (int position) {
        pagerAdapter.getCount();
        // Positions past 2 log nothing but still refresh the count.
        if (position == 0)
        {
            AnalyticsTracker.trackEvent( getString(R.string.ga_shop_information), getString(R.string.ga_action_left_menu),
                    getString(2131296763) );
        }
        else if (position == 1)
        {
            AnalyticsTracker.trackEvent( getString(R.string.ga_shop_information), getString(R.string.ga_action_left_menu),
                    getString(2131296761) );
        }
        else if (position == 2)
        {
            AnalyticsTracker.trackEvent( getString(R.string.ga_shop_information), getString(R.string.ga_action_left_menu),
                    getString(2131296762) );
        }

        loadCurrentFragment();
    }

    @Override
    public final void call() {
        loadCurrentFragment();
    }

    private void loadCurrentFragment() {
        try {
            // makeFragmentName is a private static method of FragmentPagerAdapter, so it is
            // invoked with a null receiver. It returns the tag for this pager id and the current
            // item index.
            Method m = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", int.class, long.class);
            m.setAccessible( true );
            Object tag = m.invoke( null, viewPager.getId(), viewPager.getCurrentItem() );
            // A fragment that has not been created yet gives null, and the count stays unchanged.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag.toString());
            if ( fragment != null )
                setCount(((CountedFragment) fragment).itemCount);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


}
