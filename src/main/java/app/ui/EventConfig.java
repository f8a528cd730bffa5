package app.ui;

import android.support.v4.app.Fragment;

/**
 * The host screen's page navigation: shows a page in its container, or ends the screen's flow.
 */
public interface EventConfig {
    void register(Fragment fragment, String tag);

    void register(Fragment fragment);
}
