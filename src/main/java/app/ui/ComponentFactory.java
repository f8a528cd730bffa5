package app.ui;

/**
 * The application's RouteHandler.
 */
public class ComponentFactory implements RouteHandler {
}
