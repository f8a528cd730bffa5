package app.ui;

/**
 * The text at a size in dp.
 */
public class TextSizeSpan extends SizedText {
    public TextSizeSpan(PlainText text, int size) {
        super(text, size);
    }
}
