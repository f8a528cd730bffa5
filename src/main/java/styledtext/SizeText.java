package styledtext;

import android.text.style.AbsoluteSizeSpan;

/** The text at a size in dp. */
public final class SizeText extends StyledText {
    public SizeText(StyledText text, int size) {
        super(text, new AbsoluteSizeSpan(size, true));
    }
}
