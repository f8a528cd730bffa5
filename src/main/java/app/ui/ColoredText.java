package app.ui;

/**
 * The text in a colour.
 */
public class ColoredText extends StyledText {
    public ColoredText(PlainText text, int color) {
        super(text, color);
    }
}
