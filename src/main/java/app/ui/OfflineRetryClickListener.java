package app.ui;

import com.torlanix.WelcomePageActivity;

import rx.functions.Action0;

/**
 * The offline view's retry: starts the splash load again.
 */
public final class OfflineRetryClickListener implements Action0 {
    private final WelcomePageActivity activity;

    public OfflineRetryClickListener(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        WelcomePageActivity.startSession(activity);
    }
}
