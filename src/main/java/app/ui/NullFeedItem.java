/*
 * Placeholder row item whose value is always null; it implements Item as a raw type with no type
 * argument.
 */
package app.ui;

public final class NullFeedItem implements Item {

    @Override
    public final Object getValue() {
        return null;
    }
}
