package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens the pages and apps that a screen links to.
 */
public class ShareLinkBuilder {
    public final Context context;

    public ShareLinkBuilder(Context context) {
        this.context = context;
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            TorlaNixApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the installed app of that package. */
    void openApp(String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /** Opens the app store's page of that package. */
    void openStorePage(String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No app on this device can open the store link.
        }
    }

    /** Closes the screen, when the context is one. */
    void finish() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The shop site's link to a page of that kind, e.g. https://shop.example/SalePage/Index/1002. */
    public static String buildUrl(String type, int id) {
        return GsonHolder.getBaseUrl() + "/" + type + "/Index/" + id;
    }
}
