package app.ui;

/**
 * Text that takes part in a styled message as it is.
 */
public class PlainText {
    final CharSequence text;

    public PlainText(CharSequence text) {
        this.text = text;
    }

    public CharSequence build() {
        return text;
    }
}
