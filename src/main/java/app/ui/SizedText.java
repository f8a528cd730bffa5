package app.ui;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/** The text at a size in dp. */
public class SizedText extends PlainText {
    public SizedText(PlainText text, int size) {
        super(text.text);
        this.text.setSpan(new AbsoluteSizeSpan(size, true), 0, this.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
