package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The member's password page of the login screen: logs in with the phone and password, or starts
 * the password reset with a verify code.
 */
public class DialogPresenter extends BaseFragment2 implements LoginStatusView, MainPageLoader {
    String phone;
    LoginPresenter presenter;
    EditText passwordInput;
    TextView errorView;
    int failures;

    public static DialogPresenter create(String phone) {
        DialogPresenter fragment = new DialogPresenter();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The phone as typed, without spaces and dashes. */
    static String normalize(String phone) {
        return phone.replaceAll("[\\s-]", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.phone = getArguments().getString("phone");
        this.presenter = new LoginPresenter(this.activity, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_password, container, false);
        ((TextView) view.findViewById(R.id.login_password_phone)).setText(phone);
        passwordInput = (EditText) view.findViewById(R.id.login_password_input);
        errorView = (TextView) view.findViewById(R.id.login_password_error);
        view.findViewById(R.id.login_password_button).setOnClickListener(
                v -> presenter.onPasswordSubmitted(phone, passwordInput.getText().toString()));
        view.findViewById(R.id.login_password_forgot).setOnClickListener(v -> presenter.onPasswordResetRequested(phone));
        return view;
    }

    @Override
    public void showLoading() {
        if (ShareManager.getInstance().listener != null) {
            ShareManager.getInstance().listener.show();
        }
    }

    @Override
    public void hideLoading() {
        if (ShareManager.getInstance().listener != null) {
            ShareManager.getInstance().listener.hide();
        }
    }

    @Override
    public void showEmptyFieldError() {
        showError(getString(R.string.login_password_empty));
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void showMaxRetriesError() {
        showError(getString(R.string.login_password_retries));
    }

    @Override
    public void showServerMessage(String message) {
        showError(message);
    }

    @Override
    public void onLoginSuccess(String data) {
        presenter.loginModel.handleRegistration(RegistrationType.TorlaNixLogin);
    }

    @Override
    public void onLoginFailed() {
        failures++;
        presenter.onErrorCode(failures, getString(R.string.login_password_wrong));
    }

    @Override
    public void showError(String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetCodeSent() {
        registerFragment(DialogOwner.create(phone, "ResetPassword", false, true, ""));
    }

    @Override
    public void onLoadError() {
        hideLoading();
    }
}
