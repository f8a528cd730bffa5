/*
 * Handles a tap on the navigation view's branding button. It records an analytics event, then
 * rebuilds a link string from the static byte table through decode. If the result is not empty, it
 * passes the link to NavigationLinkView.navigateToUrl with the owning view. The link is rebuilt on
 * every click instead of being kept in a field.
 */
package app.ui;

import android.view.View;

/**
 導流頁按鈕 - 品牌識別
 */
final class BranchClickListener implements View.OnClickListener {

    /**
     * The view whose activity is used for navigation; it is set once by the constructor.
     */
    private NavigationLinkView owner;
    private static int decodeOffset;
    private static int decodeStep;
    private static final byte[] encodedBytes;

    static {
        encodedBytes = new byte[]{75, 19, -9, -28, 14, 2, -2, -52, -9, 2, 71, 5, -71, 13, -6, 62, -10, 10, -57, 55, 14, 0, -60, 69, -11, 3, -53, 6, 4, 4, -6, 31, 37, -10, 0, 21, -9, 8, 1, -32, 31, 12, 3, -67};
        decodeOffset = 0;
        decodeStep = 1;
    }

    BranchClickListener(NavigationLinkView nav) {
        this.owner = nav;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsTracker.trackEvent("ui_action", "branding", "\u54c1\u724c\u8b58\u5225\u9023\u7d50_\u53f3");
        byte b = encodedBytes[21];
        // All three seeds are the same table entry, so the output length, the first output byte
        // and the first table index all come from that one byte.
        String urlNavDown = decode(b, b, b).intern();
        if (urlNavDown.isEmpty()) {
            return;
        }
        int counter = decodeStep + 13;
        decodeOffset = counter % 128;
        NavigationLinkView.navigateToUrl(owner, urlNavDown);
    }

    // Rebuilds the link text from the encoded bytes
    private static String decode(int indexSeed, int valueSeed, int lengthSeed) {
        // Each output byte after the first is the previous value plus the next table byte minus 2,
        // reading forward from index. The loop stores length bytes and makes length-1 table reads,
        // so index plus length-1 must stay within the table.
        int length = lengthSeed * 4 + 41;
        int value = 104 - valueSeed * 4;
        int pos = -1;
        int index = indexSeed * 4 + 4;
        byte[] encoded = encodedBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        while (true) {
            pos++;
            decoded[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor turns each byte into a char with a high byte of zero, so
                // every char lies in the range 0 to 255.
                return new String(decoded, 0);
            }
            byte current = encoded[index];
            int counter = decodeOffset + 65;
            decodeStep = counter % 128;
            value = current + value - 2;
            index++;
        }
    }
}
