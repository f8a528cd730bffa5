package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes a fixed list of info items as pager pages, creating each page fragment by class name
 * with its stored arguments and using the item's title as the page title.
 */
public final class InfoPagerAdapter extends FragmentStatePagerAdapter {

	private final FragmentActivity activity;
	private int count = 0;
	private List<InfoPageItem> items;

	public InfoPagerAdapter(FragmentActivity activity, FragmentManager fm, ArrayList<InfoPageItem> items) {
		super(fm);
		this.activity = activity;
		// The count is read once here, so later size changes to the list are not seen by getCount.
		this.count = items.size();
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.count;
	}

	@Override
	public Fragment getItem(int position) {
		// Fragment.instantiate builds a new instance by reflection each time the adapter asks for
		// a page at that position.
		return Fragment.instantiate(activity, items.get(position).getClassName(), items.get(position).getArguments());
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return items.get(position).getTitle();
	}
}
