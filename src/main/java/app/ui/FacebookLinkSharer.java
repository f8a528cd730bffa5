package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a link with its title through the apps that take shares, Facebook among them.
 */
public final class FacebookLinkSharer {
    private final Activity activity;
    public final ContentBuilder contentBuilder = new ContentBuilder();

    public FacebookLinkSharer(Activity activity) {
        this.activity = activity;
    }

    /** The shared link's content. */
    public static final class ContentBuilder {
        String title;
        String description;
        Uri url;
        Uri imageUrl;

        public void setContentTitle(String title) {
            this.title = title;
        }

        public void setContentDescription(String description) {
            this.description = description;
        }

        public void setContentUrl(Uri url) {
            this.url = url;
        }

        public void setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, contentBuilder.title)
                .putExtra(Intent.EXTRA_TEXT, contentBuilder.title + "\n" + contentBuilder.url);
        activity.startActivity(Intent.createChooser(send, "Facebook"));
    }
}
