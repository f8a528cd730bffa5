package app.ui;

/**
 * How the member logged in, as kept in the preferences.
 */
public enum LoginType {
    None(0), Torlanix(1), Facebook(2), ThirdParty(3);

    public final int value;

    LoginType(int value) {
        this.value = value;
    }

    static LoginType of(int value) {
        for (LoginType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return None;
    }
}
