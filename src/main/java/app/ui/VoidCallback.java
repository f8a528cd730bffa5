/*
 * Callback interface with a single no-argument onComplete method.
 */
package app.ui;

public interface VoidCallback {
    void onComplete();
}
