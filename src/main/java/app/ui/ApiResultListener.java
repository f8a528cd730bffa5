/*
 * Contract for receiving a single TitledItem result through onResult.
 */
package app.ui;

public interface ApiResultListener {
    void onResult(TitledItem model);
}
