/*
 * Starts sharing to Facebook, LINE, SMS or email from an Activity, and builds referral links. The
 * class also serves as the Facebook action item with the Facebook icon. Each share method builds
 * an Intent or share content from its arguments and launches it directly from the given activity.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareHelper implements ActionItem {

    public Context context;

    public ShareHelper() {
    }

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * The image URL is attached only when it is not blank. Title, description and link are always
     * set before share() runs.
     */
    public static void shareFacebookLink(Activity activity, String title, String description,
                                          String shareLink, String imageUrl) {
        FacebookLinkSharer sharer = new FacebookLinkSharer(activity);
        sharer.contentBuilder.setContentTitle(title);
        sharer.contentBuilder.setContentDescription(description);
        sharer.contentBuilder.setContentUrl(Uri.parse(shareLink));

        if (!StringUtils.isBlank(imageUrl)) {
            sharer.contentBuilder.setImageUrl(Uri.parse(imageUrl));
        }

        sharer.share();
    }

    /**
     * The URL is percent-encoded in UTF-8, appended to the shareurl_line string resource and
     * passed through UrlBuilder before being opened with ACTION_VIEW. If encoding fails, the
     * unencoded URL is appended instead.
     */
    public static void shareToLine(Activity activity, String url) {
        try {
            url = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            new StringBuilder("shareToLine ").append(e);
        }
        String data = activity.getString(R.string.shareurl_line) + url;
        UrlBuilder urlBuilder = new UrlBuilder(data);
        Uri uri = Uri.parse(urlBuilder.url);

        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void shareBySms(Activity activity, String msg) {
        // From KitKat on, a plain-text send is pinned to the default SMS app when one is set;
        // otherwise any app that handles text can take it. Older versions use the legacy mms-sms
        // type with an sms_body extra.
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(activity);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            if (defaultSmsPackageName != null) {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            activity.startActivity(sendIntent);
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", msg);
            activity.startActivity(sendIntent);
        }
    }

    /**
     * The recipient list is empty and the message/rfc822 type limits the chooser to mail-capable
     * apps. The third argument is the chooser title.
     */
    public static void shareByEmail(Activity activity, String title, String content, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT, content);
        i.setType("message/rfc822");
        activity.startActivity(Intent.createChooser(i, text));
    }

    public static String buildReferralUrl(String promotionCode, int shopId) {
        boolean isTorlanixSite =
                ConfigKeys.hasKeyL() && !ConfigKeys.getKeyL().isEmpty();
        if (isTorlanixSite) {
            return String.format("http://" + ConfigKeys.getKeyL() + "/ref/357/%s/%d", promotionCode, shopId);
        } else {
            return String
                    .format("http://" + GsonHolder.getSecondaryDomain() + "/ref/357/%s/%d", promotionCode, shopId);
        }
    }

    @Override
    public String getLabel() {
        return "Facebook";
    }

    @Override
    public int getTypeId() {
        return R.drawable.action_bar_icon_facebook;
    }

    @Override
    public int getSortOrder() {
        // drawable resource id
        return 2130838140;
    }
}
