package app.ui;

/**
 * A text part followed by the next part.
 */
final class TextSpan {
    final CharSequence text;
    final PlainText next;

    TextSpan(CharSequence text, PlainText next) {
        this.text = text;
        this.next = next;
    }
}
