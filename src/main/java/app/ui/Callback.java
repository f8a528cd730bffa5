/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package app.ui;

public interface Callback {
    void call();
}
