package app.ui;

/**
 * Implemented by the Application, which hands out the app's RouteHandler.
 */
public interface ComponentFactoryProvider {
    RouteHandler getComponentFactory();
}
