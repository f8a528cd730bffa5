/*
 * Declares two no-argument callbacks, onShow and onHide, for implementers to receive.
 */
package app.ui;

public interface Callback2
{
    public void onShow();

    public void onHide();
}
