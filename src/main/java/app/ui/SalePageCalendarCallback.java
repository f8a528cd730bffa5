/*
 * Calendar actions for a sale page's bottom button. One asks the user through a reminder dialog;
 * the other records the sale page and adds it to the calendar. addReminder keeps the ids of pages
 * already added in a private SharedPreferences string set, so its analytics event fires once per
 * page.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

final class SalePageCalendarCallback implements BottomButtonView.CalendarListener {

	final SalePageActivity activity;

	SalePageCalendarCallback(SalePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void showReminderDialog() {

		AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(this.activity);
		builder.title = builder.context.getString(R.string.salepage_calendar_reminder_dialog_title);
		builder.message = builder.context.getString(R.string.salepage_calendar_reminder_dialog_content);
		// The positive button runs a CalendarConfirmListener built on this callback, while the
		// later button has no listener of its own.
		CalendarConfirmListener confirmListener = new CalendarConfirmListener(this);
		builder.positiveText = builder.context.getString(R.string.salepage_calendar_reminder_dialog_positive_text);
		builder.positiveListener = confirmListener;
		builder.negativeText = builder.context.getString(R.string.dialog_button_later);
		builder.negativeListener = null;
		builder.show();
	}

	@Override
	public final void addReminder() {

		SharedPreferences sharedPreferences =
				this.activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
		// The stored set is copied, since the set returned by getStringSet must not be changed in
		// place.
		Set<String> calendaredSalePageIdSet =
				new HashSet<>(sharedPreferences.getStringSet("calendaredSalePageIds", new HashSet<String>()));

		// For example, with {"12"} stored and page 34, the set becomes {"12", "34"}, is written
		// with apply and the event is tracked. For page 12, nothing is written or tracked.
		if (!calendaredSalePageIdSet.contains(String.valueOf(this.activity.bottomButton.salePage.data.Id))) {
			calendaredSalePageIdSet.add(String.valueOf(this.activity.bottomButton.salePage.data.Id));
			sharedPreferences
					.edit()
					.putStringSet("calendaredSalePageIds", calendaredSalePageIdSet)
					.apply();

			AnalyticsTracker.trackEvent(this.activity.getString(R.string.category_salepage),
					this.activity.getString(R.string.action_universal),
					this.activity.getString(R.string.label_salepage_calendar));
		}

		// The page is added to the calendar whether or not its id was already stored.
		SalePageActivity.addToCalendar(this.activity,
				this.activity.bottomButton.salePage);
	}
}
