/*
 * List adapter for the share dialog that inflates one row per position, pairing the label and icon
 * at the same index.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ShareAppAdapter extends BaseAdapter {
	private Context context;
	private final Integer[] icons;
	private final String[] labels;

	public ShareAppAdapter(Activity act, String[] labels, Integer[] logos) {
		context = act;
		this.labels = labels;
		this.icons = logos;
	}

	@Override
	public int getCount() {
		// The count is fixed at six rows, so labels and icons must each hold at least six entries
		// or getView throws ArrayIndexOutOfBoundsException.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
		// Rows are identified by position only: getItem returns null, getItemId returns 0, and a
		// fresh row is inflated on each call.
		View view = layoutInflater.inflate(R.layout.share_app_item, null);

		TextView textView = (TextView) view
				.findViewById(R.id.share_item_text);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.share_item_icon);
		textView.setText(labels[position]);
		imageView.setImageResource(icons[position]);

		return view;
	}
}
