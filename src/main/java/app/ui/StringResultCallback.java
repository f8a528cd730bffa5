/*
 * Callback interface with one method receiving a String result.
 */
package app.ui;

public interface StringResultCallback {
    void onResult(String result);
}
