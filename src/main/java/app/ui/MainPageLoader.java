package app.ui;

/**
 * A page that loads data for the member and is told when a load fails.
 */
public interface MainPageLoader {
    void onLoadError();
}
