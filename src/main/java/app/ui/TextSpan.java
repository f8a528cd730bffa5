package app.ui;

import android.text.SpannableStringBuilder;

/**
 * A styled text followed by a plain one.
 */
public class TextSpan {
    private final String suffix;
    private final PlainText text;

    public TextSpan(String suffix, PlainText text) {
        this.suffix = suffix;
        this.text = text;
    }

    public CharSequence build() {
        return new SpannableStringBuilder(text.build()).append(suffix);
    }
}
