package app.ui;

/**
 * Holds a screen's progress dialog for pages that show, hide or cancel it.
 */
public class ProgressDialogHolder {
    public Delegate delegate;

    public volatile static ProgressDialogHolder instance;

    public static ProgressDialogHolder getInstance() {
        if (instance == null) {
            synchronized (ProgressDialogHolder.class) {
                if (instance == null) {
                    instance = new ProgressDialogHolder();
                }
            }
        }
        return instance;
    }

    /** The progress dialog. */
    public interface Delegate {
        void show();

        void hide();

        void cancel();
    }
}
