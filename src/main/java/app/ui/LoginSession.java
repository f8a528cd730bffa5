package app.ui;

public class LoginSession {
    public String shopId = "";

    public MemberZoneView shopInfo;

    /** The member's login session (Facebook token, login events); HomeActivity sets it. */
    public FacebookManager user;

    /** The token that the third-party login page handed back. */
    public String accessToken = "";

    public volatile static LoginSession instance;

    /**
     * Double-checked lazy singleton; shopId starts as an empty string and shopInfo as null.
     */
    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }
}
