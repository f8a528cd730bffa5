package app.ui;

/**
 * An on/off switch.
 */
public interface FlagSource {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
