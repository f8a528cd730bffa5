/*
 * Runs when the referee row is tapped with no stored referee. Online, it requests the referee
 * profile and leaves the result to RefereeSettingSubscriber. Offline, it retitles the fragment's
 * referee row and refreshes the list.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torlanix.retrofit.TorlaNixApiClient;

public final class NetworkCheckRunnable implements Runnable {
    private LocationRefereeFragment fragment;

    NetworkCheckRunnable(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; a network that is still connecting counts as
        // online.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            this.fragment.addSubscription(TorlaNixApiClient.getAppRefereeProfile(357)
                    .subscribe(new RefereeSettingSubscriber(fragment)));
        } else {
            String action_title = fragment.getString(R.string.notify_setting_referee_offline);
            MenuEntry menuEntry = fragment.findActionItem();
            // The title is set only when findActionItem finds the DefaultMenuEntry; otherwise only
            // the refresh happens.
            if (menuEntry != null) {
                menuEntry.setTitle(action_title);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
