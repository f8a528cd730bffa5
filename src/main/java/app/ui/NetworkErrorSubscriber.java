package app.ui;

/**
 * Subscriber for API results whose errors are reported as network errors.
 */
public abstract class NetworkErrorSubscriber<T> extends BaseSubscriber<T> {
}
