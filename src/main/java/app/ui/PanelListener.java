/*
 * Callbacks for a panel's open or closed state, with whether it is animating, and for a reset.
 */
package app.ui;

public interface PanelListener {

    void onStateChanged(boolean isOpen,boolean isAnimating);

    void onReset();
}
