package app.ui;

/**
 * Finds the screen that a link or a push message leads to.
 */
public interface RouteHandler {
    /** The screen that the url leads to, or null. */
    Route findRoute(String url);
}
