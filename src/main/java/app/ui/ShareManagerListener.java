package app.ui;

import android.app.ProgressDialog;

/**
 * The login screen's progress indicator: a progress dialog over HomeActivity.
 */
final class ShareManagerListener implements ShareManager.Listener {
    private final HomeActivity activity;
    private ProgressDialog dialog;

    ShareManagerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    @Override
    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
