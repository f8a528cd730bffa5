package app.ui;

/**
 * Login actions: a failed attempt with its count and message, a submitted password, or a
 * password reset request.
 */
public abstract interface LoginActionCallback {
  public abstract void onErrorCode(int failures, String message);

  public abstract void onPasswordSubmitted(String phone, String password);

  public abstract void onPasswordResetRequested(String phone);
}
