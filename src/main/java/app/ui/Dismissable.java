package app.ui;

/**
 * A page that knows whether its work is done.
 */
public interface Dismissable {
    boolean isHandled();
}
