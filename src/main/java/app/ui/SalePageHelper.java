package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import com.torlanix.data.model.salepage.SalePage;

/**
 * Steps of the product page that reach outside it.
 */
public final class SalePageHelper {

    /** Opens the calendar with an event at the sale's start (millis), titled with the product. */
    public static void startCalendarIntent(Activity activity, String action, SalePage page, String startTime) {
        long start = Long.parseLong(startTime);
        activity.startActivity(new Intent(action).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, page.data.Title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start + 60 * 60 * 1000));
    }

    private final int salePageId;
    private final DialogCallback callback;

    private SalePageHelper(int salePageId, DialogCallback callback) {
        this.salePageId = salePageId;
        this.callback = callback;
    }

    /** The dialog that names a sale page's id; the callback hears its answer. */
    public static SalePageHelper newDialog(int salePageId, DialogCallback callback) {
        return new SalePageHelper(salePageId, callback);
    }

    public void show(Activity activity) {
        DialogHelper.showMessage(activity, activity.getString(R.string.debug_sale_id) + salePageId, "", true, callback);
    }
}
