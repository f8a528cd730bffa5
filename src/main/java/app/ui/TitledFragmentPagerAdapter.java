/*
 * Pager adapter built from two parallel lists: the page count comes from the fragment class names,
 * and each title comes from the same index.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
	private final Context context;
	/**
	 * Filled by callers alongside fragmentClassNames; it needs at least as many entries, or
	 * getPageTitle throws IndexOutOfBoundsException.
	 */
	final ArrayList<String> pageTitles = new ArrayList<String>();
	final ArrayList<String> fragmentClassNames = new ArrayList<String>();

	public TitledFragmentPagerAdapter(Context context,
	    FragmentManager fragmentManager) {
		super(fragmentManager);
		this.context = context;
	}

	@Override
	public final int getCount() {
		return this.fragmentClassNames.size();
	}

	@Override
	public final Fragment getItem(int position) {
		// Creates a new instance from the stored class name; FragmentPagerAdapter calls this only
		// when its manager holds no fragment for that position.
		return Fragment.instantiate(this.context,
		    this.fragmentClassNames.get(position));
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		return this.pageTitles.get(position);
	}
}
