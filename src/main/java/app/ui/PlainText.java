package app.ui;

import android.text.SpannableString;

/** A text that spans can be laid over; the base of SizedText and StyledText. */
public class PlainText {
    final SpannableString text;

    public PlainText(CharSequence text) {
        this.text = new SpannableString(text);
    }

    public CharSequence toCharSequence() {
        return text;
    }
}
