package app.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the promotion list's error dialog and ends its loading.
 */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final PromotionListFragment fragment;

    ErrorDialogClickListener(PromotionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.progressBar.setVisibility(View.GONE);
    }
}
