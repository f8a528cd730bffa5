package app.ui;

/**
 * The password login page, as LoginPresenter answers it.
 */
public interface LoginStatusView {
    void showLoading();

    void hideLoading();

    void showEmptyFieldError();

    void showErrorMessage(String message);

    void showMaxRetriesError();

    void showServerMessage(String message);

    void onLoginSuccess(String data);

    void onLoginFailed();

    void showError(String message);

    void onResetCodeSent();
}
