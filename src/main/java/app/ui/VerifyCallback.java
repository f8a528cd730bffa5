package app.ui;

/**
 * A phone verification page, as VerifyPresenter and its subscribers drive it.
 */
public interface VerifyCallback {
    void sendVerifyCode(String verifyType, boolean called);

    void showConfirmDialog(String message, VerifyPresenter presenter);

    void showErrorDialog(String message);

    void showAlert(String message);

    void showProgress();

    void hideProgress();

    void onSendCodeClick();
}
