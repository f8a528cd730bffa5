package app.ui;

/**
 * The login screen's own steps beside the verification: the confirm of the typed phone, the
 * password page of a member, and the verification page of a type; it is told when its data fails
 * to load.
 */
public interface FragmentCallback extends VerifyCallback, MainPageLoader {
    void showConfirmDialog(String phone);

    void submitPhoneInput();

    void submitPayload(String payload);
}
