package app.ui;

import com.torlanix.data.model.NotifyMessage;

/**
 * Finds the screen that a link or a push message leads to.
 */
public interface RouteHandler {
    /** The screen that the url leads to, or null. */
    Route findRoute(String url);

    /** The screen that a push message or app link leads to, or null. */
    Route getRoute(NotifyMessage message);
}
