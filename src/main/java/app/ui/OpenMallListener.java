package app.ui;

import android.content.DialogInterface;

/**
 * Opens the shop mall app in place of this closed shop.
 */
final class OpenMallListener implements DialogInterface.OnClickListener {
    private final ShareLinkBuilder linkBuilder;

    OpenMallListener(ShareLinkBuilder linkBuilder) {
        this.linkBuilder = linkBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        linkBuilder.openApp("com.torlanix.mall");
    }
}
