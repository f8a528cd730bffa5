/*
 * Callback interface with one method signalling that the login type changed.
 */
package app.ui;

public interface LoginTypeListener
{
    public void onLoginTypeChanged();
}
