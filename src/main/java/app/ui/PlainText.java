package app.ui;

/**
 * The end of a chain of text parts: plain text.
 */
final class PlainText {
    final CharSequence text;

    PlainText(CharSequence text) {
        this.text = text;
    }
}
