package common;

/**
 * Logging hooks of the data layer.
 */
public final class Logging {
    private Logging() {
    }

    /** Receives the data layer's log lines. */
    public interface Logger {
        void log(int priority, String tag, String message);
    }
}
