package app.ui;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Sets a text in bold, as the selected shipping option's name. */
final class TextFormatter {
    private final PlainText text;

    TextFormatter(PlainText text) {
        this.text = text;
    }

    CharSequence format() {
        text.text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text.text;
    }
}
