package app.ui;

/**
 * Return codes of the third-party member status.
 */
public final class LoginReturnCodes {
    public static final String SUCCESS = "API3191";
    public static final String REGISTER = "API3192";
    public static final String VERIFY = "API3193";
    public static final String ERROR = "API3199";

    private LoginReturnCodes() {
    }
}
