/*
 * Card holder for a recommended sale page: the constructor caches the image, title, price and
 * check box views and sets one click listener, and bind fills them from the item's SalePageShort.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePageShort;

public final class SalePageViewHolder2 extends BaseViewHolder {
	private SalePageCardClickListener clickListener = new SalePageCardClickListener();
	private TextView priceText;
	private TextView titleText;
	private CheckableView checkBox;
	private ImageView picture;

	public SalePageViewHolder2(Context context, View view) {
		super(context, view);
		picture = (ImageView) view.findViewById(R.id.image);
		titleText = (TextView) view.findViewById(R.id.title);
		priceText = (TextView) view.findViewById(R.id.price);
		TorlaNixApplication.getAppResources();
		priceText.setTextColor(-55472);
		checkBox = (CheckableView) view.findViewById(R.id.check_box);
		view.setOnClickListener(clickListener);
	}

	@Override
	public final void bind(Object data, int i) {
		Resources res = TorlaNixApplication.getAppResources();
		// 4 dp and 8 dp converted to pixels and rounded; at density 2.0 they are 8 and 16 px.
		int bottomMargin = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, res.getDisplayMetrics()));
		int edgeMargin = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, res.getDisplayMetrics()));
		SalePageActivity.RecommendItem item = (SalePageActivity.RecommendItem) data;

		// A null item or SalePageShort leaves the views showing the previous binding, but
		// super.bind still runs.
		if ((item != null) && (item.salePageShort != null)) {
			SalePageShort salePageShort = item.salePageShort;
			// The first item gets 8 dp left and 4 dp right; every other item gets 4 dp left and 8
			// dp right, with 8 dp top and bottom throughout.
			if (item.position == 0) {
				itemView.setPadding(edgeMargin, edgeMargin, bottomMargin, edgeMargin);
			} else {
				itemView.setPadding(bottomMargin, edgeMargin, edgeMargin, edgeMargin);
			}
			itemView.setTag(item);
			// PicUrl is prefixed with https:, so it is expected to begin with //.
			ImageLoader.with(itemView.getContext()).load("https:" + salePageShort.PicUrl, picture);
			titleText.setText(salePageShort.Title);
			itemView.getContext();
			// No decimals, grouped for the default locale and rounded half up, so 12345.6 becomes
			// $12,346.
			priceText.setText(String.format("$%,.0f", Double.valueOf(salePageShort.Price)));
			checkBox.setMode(0);
			checkBox.setCheckedWithId(salePageShort.SalePageId, false);
			checkBox.setTag(Integer.valueOf(salePageShort.SalePageId));
		}

		super.bind(data, i);
	}
}
