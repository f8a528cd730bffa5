package app.ui;

import android.content.DialogInterface;

/**
 * OK on the reminder dialog puts the sale's start into the calendar.
 */
final class CalendarConfirmListener implements DialogInterface.OnClickListener {
    private final SalePageCalendarCallback callback;

    CalendarConfirmListener(SalePageCalendarCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.addReminder();
    }
}
