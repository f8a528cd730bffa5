/*
 * Handles a tap on the about-us button. It records an analytics event using action, category and
 * label strings from resources. It then rebuilds a link from the static byte table inside onClick
 * and passes it to NavigationLinkView.navigateToUrl when it is not empty.
 */
package app.ui;

import android.view.View;

/**
 關於我們按鈕
 */
final class DialogClickListener implements View.OnClickListener {
    private NavigationLinkView owner;
    private static int decodeOffset;
    private static int decodeStep;
    private static final byte[] encodedBytes;

    static {
        encodedBytes = new byte[]{49, 119, -112, 72, -14, -2, 2, 52, 9, -2, -71, -5, 71, -13, 6, -62, 10, -10, 57, -55, -14, 0, 60, -38, -23, -9, -3, 63, -38, -16, -13, 5, 19, -19, -8, 0, 32, -32, -21, 13, -4, -10, -5, -9, 72, -4, -6, 3, -7, -4};
        decodeOffset = 0;
        decodeStep = 1;
    }

    DialogClickListener(NavigationLinkView nav) {
        this.owner = nav;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsTracker.trackEvent(owner.getContext().getString(R.string.analytics_ui_action), owner.getContext().getString(R.string.analytics_category_aboutus), owner.getContext().getString(R.string.analytics_label_nav_down));
        byte b = encodedBytes[21];
        // The start value, the table index and the output length all come from the single table
        // entry b.
        int value = b * 3 + 104;
        int index = 3 - b * 4;
        int pos = 0;
        byte[] encoded = encodedBytes;
        int length = b * 3 + 47;
        byte[] decoded = new byte[length];
        // Rebuild the link text from the encoded bytes
        while (true) {
            // index goes up at the top of every pass, before the first table read, so the first
            // byte read is at 4 - 4*b.
            index++;
            decoded[pos++] = (byte) value;
            if (pos == length) {
                break;
            }
            byte current = encoded[index];
            int counter = decodeOffset + 39;
            decodeStep = counter % 128;
            // Each next output byte is the previous one minus the table byte minus 2, the reverse
            // sign of the branding listener's rule.
            value = value - current - 2;
            counter = decodeStep + 33;
            decodeOffset = counter % 128;
        }
        String urlNavDown = new String(decoded, 0).intern();
        if (urlNavDown.isEmpty()) {
            return;
        }
        NavigationLinkView.navigateToUrl(owner, urlNavDown);
    }
}
