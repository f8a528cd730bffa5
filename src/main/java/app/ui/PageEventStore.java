package app.ui;

/**
 * Page events of a screen.
 */
public final class PageEventStore {
    private PageEventStore() {
    }

    /** The events one screen has seen. */
    public static final class Events {
    }
}
