package styledtext;

import android.text.SpannableString;
import android.text.Spanned;

/**
 * A text with styles laid over the whole of it, each wrapper adding one.
 */
public abstract class StyledText {
    final SpannableString text;

    StyledText(CharSequence text) {
        this.text = new SpannableString(text);
    }

    StyledText(StyledText inner, Object span) {
        this(inner.text);
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public CharSequence build() {
        return text;
    }
}
