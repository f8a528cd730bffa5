package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The verify code page of a registration or password reset: the code sent to the phone, then the
 * member's new password.
 */
public class DialogOwner extends BaseFragment2 implements VerifyCallback, RegistrationViewHost {
    String phone;
    String type;
    boolean called;
    VerifyPresenter presenter;
    RegistrationPresenter registrationPresenter;
    EditText codeInput;
    EditText passwordInput;
    View errorView;
    View submitView;
    View passwordGroup;
    TextView messageView;

    /** The page for the phone; called tells that the code has been sent already. */
    public static DialogOwner create(String phone, String type, boolean dial, boolean called, String extra) {
        DialogOwner fragment = new DialogOwner();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("type", type);
        bundle.putBoolean("called", called);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.phone = getArguments().getString("phone");
        this.type = getArguments().getString("type");
        this.called = getArguments().getBoolean("called");
        this.presenter = new VerifyPresenter(this.activity, this, new VerificationApiImpl());
        this.registrationPresenter = new RegistrationPresenter(this.activity, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_verify_code, container, false);
        ((TextView) view.findViewById(R.id.verify_code_phone)).setText(phone);
        messageView = (TextView) view.findViewById(R.id.verify_code_message);
        codeInput = (EditText) view.findViewById(R.id.verify_code_input);
        errorView = view.findViewById(R.id.verify_code_error);
        submitView = view.findViewById(R.id.verify_code_submit);
        passwordGroup = view.findViewById(R.id.verify_password_group);
        passwordInput = (EditText) view.findViewById(R.id.verify_password_input);
        codeInput.addTextChangedListener(new FourDigitTextWatcher(this));
        submitView.setOnClickListener(v -> presenter.confirmCode(phone, codeInput.getText().toString()));
        View resend = view.findViewById(R.id.verify_code_resend);
        resend.setVisibility("Register".equals(type) ? View.VISIBLE : View.GONE);
        resend.setOnClickListener(v -> presenter.submit(phone));
        view.findViewById(R.id.verify_password_button).setOnClickListener(v -> registrationPresenter
                .trackEvent(phone, passwordInput.getText().toString(), "ResetPassword".equals(type)));
        if (!called) {
            presenter.submit(phone);
        }
        return view;
    }

    @Override
    public void sendVerifyCode(String verifyType, boolean called) {
        messageView.setText(getString(R.string.verify_code_sent, phone));
    }

    @Override
    public void showConfirmDialog(String message, VerifyPresenter presenter) {
        DialogHelper3.show(this.activity, "", message, getString(R.string.confirm),
                new ClickDismissListener(this), null, null, null);
    }

    @Override
    public void showErrorDialog(String message) {
        DialogHelper3.show(this.activity, "", message, getString(R.string.confirm),
                new ClickDismissListener(this), null, null, null);
    }

    @Override
    public void showAlert(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showProgress() {
        if (ShareManager.getInstance().listener != null) {
            ShareManager.getInstance().listener.show();
        }
    }

    @Override
    public void hideProgress() {
        if (ShareManager.getInstance().listener != null) {
            ShareManager.getInstance().listener.hide();
        }
    }

    @Override
    public void onSendCodeClick() {
        registerFragment(ShopDataSource.newInstance());
    }

    @Override
    public void onVerified() {
        codeInput.setEnabled(false);
        submitView.setVisibility(View.GONE);
        passwordGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordError(String message) {
        passwordInput.setError(message);
    }

    @Override
    public void showAccountError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showPhoneError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showCodeError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onLoadError() {
        hideProgress();
    }
}
