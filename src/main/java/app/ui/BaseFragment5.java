package app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen of tabs: createView builds it and fills the pager and its tab strip.
 */
public abstract class BaseFragment5 extends BaseActivity {
    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }
}
