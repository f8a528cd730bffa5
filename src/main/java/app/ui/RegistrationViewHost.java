package app.ui;

/**
 * A registration page that also loads the new member's data; it is told when the code is right.
 */
public interface RegistrationViewHost extends RegistrationView, MainPageLoader {
    void onVerified();
}
