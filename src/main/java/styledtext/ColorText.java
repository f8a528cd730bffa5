package styledtext;

import android.text.style.ForegroundColorSpan;

/** The text in a colour. */
public final class ColorText extends StyledText {
    public ColorText(StyledText text, int color) {
        super(text, new ForegroundColorSpan(color));
    }
}
