package app.ui;

import android.content.DialogInterface;

/**
 * Opens the store page of the shop mall app.
 */
final class PositiveListener implements DialogInterface.OnClickListener {
    private final ShareLinkBuilder linkBuilder;

    PositiveListener(ShareLinkBuilder linkBuilder) {
        this.linkBuilder = linkBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        linkBuilder.openStorePage("com.torlanix.mall");
    }
}
