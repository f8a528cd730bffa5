/*
 * Shows one store location row: a "city/name" title, the address and two opening-hours lines.
 * Views are looked up once in the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.newo2o.LocationListDataList;

public final class LocationViewHolder extends BaseViewHolder {
	private final TextView titleText;
	private final TextView addressText;
	private final TextView weekdayText;
	private final TextView weekendText;

	@Override
	public final void bind( final Object obj ) {
		// bind takes Object, so passing anything other than a LocationItem throws
		// ClassCastException.
		final LocationItem item = (LocationItem) obj;
		final LocationListDataList data = item.getLocation();

		// City "A" and name "B" produce the title "A/B".
		titleText.setText( String.format("%1$s/%2$s", data.getCityName(), data.getName()) );
		addressText.setText( data.getAddress() );
		// Weekday and weekend hours are each prefixed with a fixed Chinese label.
		weekdayText.setText("平日營業時間:" + data.getNormalTime() );
		weekendText.setText("假日營業時間:" + data.getWeekendTime() );
	}

	public LocationViewHolder(View itemView) {
		super(itemView);
		this.titleText = (TextView) itemView.findViewById(R.id.title_id);
		this.addressText = (TextView) itemView.findViewById(R.id.address_id);
		this.weekdayText = (TextView) itemView.findViewById(R.id.weekday_time_text_id);
		this.weekendText = (TextView) itemView.findViewById(R.id.weekend_time_text_id);
	}
}
