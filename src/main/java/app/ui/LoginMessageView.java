/*
 * Display hooks for login messages: two title-and-message variants and a dialog that also takes an
 * action label.
 */
package app.ui;

public abstract interface LoginMessageView {
  public abstract void showInfo(String title, String message);

  public abstract void showMessage(String title, String message);

  public abstract void showTitledDialog(String title, String message, String action);
}
