package app.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens a page of the shop's site in the app's web page screen.
 */
public class WebNavigator {
    public static void openUrl(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        ActivityRequest request = ActivityRequest.create(WebPageFragment.class);
        request.extras = bundle;
        request.start(context);
    }
}
