/*
 * A tab fragment whose layout holds a view pager, a sliding tab strip and a label that shows a
 * total count. createView fills the inherited viewPager and tabLayout fields along with the label,
 * so setCount only has an effect after the view exists.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CountTabFragment extends BaseFragment5 {
    private TextView countLabel;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.f_search_tab, container, false);
        viewPager  = (ViewPager)       root.findViewById(R.id.viewpager);
        tabLayout  = (SlidingTabLayout) root.findViewById(R.id.search_tab);
        countLabel = (TextView)         root.findViewById(R.id.search_count);
        return root;
    }

    public final void setCount(int count) {
        // Before createView runs, the label is null and the call is silently ignored.
        if (countLabel != null) {
            Context ctx = countLabel.getContext();
            // The count is the format argument of search_total_items, so the label's text comes
            // from that string resource.
            countLabel.setText(ctx.getString(R.string.search_total_items, count));
        }
    }

    @Override
    protected final ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.DontChange;
    }
}
