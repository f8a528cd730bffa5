package app.ui;

import com.torlanix.data.model.notify.EmailNotification;

/**
 * Stores the member's e-mail settings read from the shop and shows them on the settings screen.
 */
final class PushProfileSubscriber extends BaseSubscriber<EmailNotification> {
    private final LocationRefereeFragment fragment;

    PushProfileSubscriber(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(EmailNotification result) {
        if (result.Data == null) {
            return;
        }
        fragment.getNotifyPrefs().preferences.edit()
                .putBoolean("pref_email_promotion", result.Data.Promotion)
                .putBoolean("pref_email_price_drop", result.Data.PriceDrop)
                .putBoolean("pref_email_trades_order", result.Data.TradesOrder)
                .putString("pref_email_notify_data", GsonHolder.gson.toJson(result.Data)).commit();
        if (fragment.isAdded()) {
            fragment.refreshItems();
        }
    }
}
