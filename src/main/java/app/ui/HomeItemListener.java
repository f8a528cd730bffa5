package app.ui;

/**
 * Receives taps on shop home entries.
 */
public interface HomeItemListener {
    void handleItemClick(HomeItem item);
}
