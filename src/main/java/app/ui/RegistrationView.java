package app.ui;

/**
 * The page where a new member (or one who forgot it) sets the password, as RegistrationPresenter
 * answers it.
 */
public interface RegistrationView {
    void showPasswordError(String message);

    void showAccountError(String message);

    void showPhoneError(String message);

    void showCodeError(String message);

    void showProgress();

    void hideProgress();
}
