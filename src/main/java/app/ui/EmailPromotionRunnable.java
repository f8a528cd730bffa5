/*
 * Runs when the trades-order e-mail row is tapped; buildItems attaches it to that row. With an
 * auth cookie stored, it flips the trades-order e-mail preference, rebuilds the stored e-mail data
 * and posts it to the server. Without one, it starts HomeActivity with request code 9999, which
 * the fragment checks on return. The switch is on the constant TRADES_ORDER, so only that branch
 * ever executes.
 */
package app.ui;

import android.content.Intent;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.retrofit.TorlaNixApiClient;

final class EmailPromotionRunnable implements Runnable {
    private LocationRefereeFragment fragment;

    EmailPromotionRunnable(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Any stored value under the auth cookie key counts as signed in; null means the login
        // screen is opened.
        boolean authenticated =
                this.fragment.sessionManager.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null;

        if (authenticated) {
            switch (LocationRefereeFragment.RefereeState.TRADES_ORDER) {
                case LocationRefereeFragment.RefereeState.PROMOTION:
                    NotifySettings.Prefs pref = NotifySettings.getInstance(TorlaNixApplication.getInstance());
                    pref.toggle("pref_email_promotion", pref.preferences);
                    pref.updateEmailData("pref_email_promotion", pref.preferences);
                    break;
                case LocationRefereeFragment.RefereeState.PRICE_DROP:
                    NotifySettings.Prefs pref2 = NotifySettings.getInstance(TorlaNixApplication.getInstance());
                    pref2.toggle("pref_email_price_drop", pref2.preferences);
                    pref2.updateEmailData("pref_email_price_drop", pref2.preferences);
                    break;
                case LocationRefereeFragment.RefereeState.TRADES_ORDER:
                    NotifySettings.Prefs pref3 = NotifySettings.getInstance(TorlaNixApplication.getInstance());
                    pref3.toggle("pref_email_trades_order", pref3.preferences);
                    // Must follow the toggle so the serialized data holds the new trades-order
                    // value.
                    pref3.updateEmailData("pref_email_trades_order", pref3.preferences);
                    break;
            }

            String notifyDataJson = NotifySettings.getInstance(TorlaNixApplication.getInstance()).preferences.getString("pref_email_notify_data", "");
            // An empty stored string parses to null in Gson, which skips the network call.
            EmailNotificationData notifyData = GsonHolder.gson.fromJson(notifyDataJson, EmailNotificationData.class);

            if (notifyData != null) {
                // The result is handled by EmailNotificationSubscriber, which receives the
                // fragment.
                fragment.addSubscription(TorlaNixApiClient.updateEmailNotificationSetting(
                        357, notifyData
                ).subscribe(new EmailNotificationSubscriber(fragment)));
            }
        } else {
            Intent intent = new Intent(this.fragment.getActivity(), HomeActivity.class);
            this.fragment.startActivityForResult(intent, 9999);
        }
    }
}
