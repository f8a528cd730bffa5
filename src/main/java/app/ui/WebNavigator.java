package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Opens a page of the shop's site in the app's web page screen.
 */
public class WebNavigator {
    public static void openUrl(FragmentActivity activity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        ActivityRequest request = ActivityRequest.create(WebPageFragment.class);
        request.extras = bundle;
        request.start(activity);
    }
}
