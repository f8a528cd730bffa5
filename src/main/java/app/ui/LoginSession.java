package app.ui;

public class LoginSession {
    public String shopId = "";

    public MemberZoneView shopInfo;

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
