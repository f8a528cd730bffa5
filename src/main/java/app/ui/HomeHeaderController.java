package app.ui;

import android.view.LayoutInflater;
import android.view.View;

/**
 * The shop home's header with its navigation bar and handle: shown while the flag is on.
 */
public class HomeHeaderController {
    View headerView;
    NavigationLinkView navigator;
    HandleLayout handleLayout;

    public void bind(FlagSource flag) {
        int visibility = flag.isEnabled() ? View.VISIBLE : View.GONE;
        headerView.setVisibility(visibility);
        navigator.setVisibility(visibility);
    }

    public View createToastView(int layoutId, int contentId) {
        return LayoutInflater.from(headerView.getContext()).inflate(layoutId, null);
    }
}
