package styledtext;

/** A text without style. */
public final class PlainText extends StyledText {
    public PlainText(CharSequence text) {
        super(text);
    }
}
