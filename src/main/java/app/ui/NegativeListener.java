package app.ui;

import android.content.DialogInterface;

/**
 * Leaves the closed shop.
 */
final class NegativeListener implements DialogInterface.OnClickListener {
    private final ShareLinkBuilder linkBuilder;

    NegativeListener(ShareLinkBuilder linkBuilder) {
        this.linkBuilder = linkBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        linkBuilder.finish();
    }
}
