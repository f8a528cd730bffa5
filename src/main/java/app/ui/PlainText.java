package app.ui;

import android.text.SpannableString;

/**
 * A text that spans can be laid over; the base of TextSizeSpan and ColoredText.
 */
public class PlainText {
    final SpannableString text;

    public PlainText(CharSequence text) {
        this.text = new SpannableString(text);
    }

    public CharSequence build() {
        return text;
    }

    public CharSequence toCharSequence() {
        return text;
    }
}
