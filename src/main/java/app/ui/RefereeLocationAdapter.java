/*
 * List adapter for referee locations that mixes header rows and selectable item rows over the
 * locations list. getItemViewType picks the row kind for each position. getView inflates the
 * matching layout on first use, tags it with a RowBinder holder and reuses that holder for
 * recycled rows. Each holder shows the entry's Name; an item row at selectedIndex turns white and
 * other rows keep their original background. Other classes write selectedIndex directly and then
 * call notifyDataSetChanged, as DismissClickListener does.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.ArrayList;

public final class RefereeLocationAdapter extends BaseAdapter {

	final static class ItemViewHolder implements RowBinder {
		TextView nameView;
		RelativeLayout rowLayout;
		/**
		 * Captured at inflation so a row that stops being selected gets its original drawable back
		 * instead of staying white.
		 */
		Drawable defaultBackground;

		@Override
		public final void bind(final RefereeLocationListInfo data, int position, final int selectedIndex) {
			nameView.setText(data.Name);
			if (position == selectedIndex) {
				rowLayout.setBackgroundColor(Color.WHITE);
			} else {
				rowLayout.setBackgroundDrawable(defaultBackground);
			}
		}
	}

	final static class HeaderViewHolder implements RowBinder {
		TextView titleView;

		@Override
		public final void bind(final RefereeLocationListInfo data, int position, final int selectedIndex) {
			titleView.setText(data.Name);
		}
	}

	interface RowBinder {
		void bind(final RefereeLocationListInfo data, int position, final int selectedIndex);
	}

	/**
	 * Static, so one value is shared by every adapter instance; while it is true, position 2 is an
	 * item rather than a header.
	 */
	static boolean isSearchResult = false;

	private LayoutInflater inflater;
	ArrayList<RefereeLocationListInfo> locations;
	/**
	 * Position of the highlighted item row, compared with each row's position in
	 * ItemViewHolder.bind.
	 */
	int selectedIndex;
	private LocationProvider locationHelper;

	private static final int VIEW_HEADER = 0;
	private static final int VIEW_ITEM = 1;

	public RefereeLocationAdapter(final FragmentActivity activity) {
		inflater = LayoutInflater.from(activity);
		locations = new ArrayList<RefereeLocationListInfo>();
		locationHelper = LocationProvider.getInstance(TorlaNixApplication.getInstance());
	}

	@Override
	public final int getCount() {
		// Header rows are counted among the entries, so every header position must also hold an
		// entry in locations.
		return locations.size();
	}

	@Override
	public final Object getItem(int position) {
		return locations.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return locations.get(position).Id;
	}

	/**
	 * When hasKeyH and the location provider is enabled, positions 0 and 2 are headers; position 2
	 * is a header only while isSearchResult is false. Otherwise only position 0 is a header.
	 * Results must stay below getViewTypeCount.
	 */
	@Override
	public final int getItemViewType(final int position) {
		if (CustomHostConfig.hasKeyH() && locationHelper.isLocationEnabled()) {
			if (position == 0) {
				return VIEW_HEADER;
			}
			if (position == 2 && !isSearchResult) {
				return VIEW_HEADER;
			}
		} else if (position == 0) {
			return VIEW_HEADER;
		}
		return VIEW_ITEM;
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final View getView(final int position, View row, ViewGroup parent) {

		RowBinder holder = null;
		final int type = getItemViewType(position);
		if (row == null) {
			switch (type) {
			case VIEW_HEADER:
				holder = new HeaderViewHolder();
				row = inflater.inflate(R.layout.spinner_header, parent, false);
				((HeaderViewHolder) holder).titleView = (TextView) row.findViewById(R.id.spinnerHeader);
				row.setTag(holder);
				break;
			case VIEW_ITEM:
				holder = new ItemViewHolder();
				row = inflater.inflate(R.layout.ref_location_list_row, parent, false);
				((ItemViewHolder) holder).nameView = (TextView) row.findViewById(R.id.localctionName);
				((ItemViewHolder) holder).rowLayout = (RelativeLayout) row.findViewById(R.id.rowLayout);
				((ItemViewHolder) holder).defaultBackground = ((ItemViewHolder) holder).rowLayout.getBackground();
				row.setTag(holder);
				break;
			}
		} else {
			// The list only hands back a recycled row of the same view type, so the stored holder
			// matches this position's kind.
			holder = (RowBinder) row.getTag();
		}

		// Header rows bind the same locations entry and show its Name as the title; the selection
		// does not change them.
		holder.bind(locations.get(position), position, selectedIndex);

		return row;
	}

}
