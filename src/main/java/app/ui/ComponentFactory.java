package app.ui;

/**
 * The application's RouteHandler.
 */
public class ComponentFactory implements RouteHandler {
    @Override
    public Route findRoute(String url) {
        return null;
    }
}
