package app.ui;

/** The app's theme colours; the cart uses its fixed tints. */
final class ThemeColors {
    private static final ThemeColors instance = new ThemeColors();

    static ThemeColors getInstance() {
        return instance;
    }
}
