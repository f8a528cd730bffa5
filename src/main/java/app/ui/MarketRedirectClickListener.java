package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketRedirectClickListener implements DialogInterface.OnClickListener {
    private DetailActionHandler owner;

    MarketRedirectClickListener(DetailActionHandler detailActionHandler) {
        this.owner = detailActionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The handler's owner supplies the activity that gives both the package name and the
        // context that starts the intent; the dialog itself is not dismissed here.
        Uri parse = Uri.parse("market://details?id=" + this.owner.owner.getActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            this.owner.owner.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed; nothing to open.
        }
    }
}
