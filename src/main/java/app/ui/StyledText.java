package app.ui;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** The text in a colour. */
public class StyledText extends PlainText {
    public StyledText(PlainText text, int color) {
        super(text.text);
        this.text.setSpan(new ForegroundColorSpan(color), 0, this.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
