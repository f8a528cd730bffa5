package app.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Text shown at a size in dp.
 */
public class SizedText extends PlainText {
    private final int size;

    public SizedText(PlainText text, int size) {
        super(text.build());
        this.size = size;
    }

    @Override
    public CharSequence build() {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
