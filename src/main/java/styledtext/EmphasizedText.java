package styledtext;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** The text in bold. */
public final class EmphasizedText extends StyledText {
    public EmphasizedText(StyledText text) {
        super(text, new StyleSpan(Typeface.BOLD));
    }
}
