package app.ui;

/**
 * Keeps and answers how the member logged in.
 */
public interface LoginTypeProvider {
    void setTorlaNixLogin();

    void setFacebookLogin();

    void setThirdPartyLogin();

    void setNoneLogin();

    String getLoginTypeName();

    boolean isFacebookLogin();

    boolean isThirdPartyLogin();

    boolean isTorlaNixLogin();
}
