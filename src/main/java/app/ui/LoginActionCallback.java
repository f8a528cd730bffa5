package app.ui;

/**
 * Outcomes of a login flow: an error code, a completed sign-in, or a token alone.
 */
public abstract interface LoginActionCallback {
  public abstract void onErrorCode(int code, String message);

  public abstract void onSignedIn(String account, String token);

  public abstract void onTokenReceived(String token);
}
