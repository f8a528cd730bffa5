package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torlanix.data.model.login.LoginReturnCode;

public class PhoneVerificationFragment extends SubscriptionActivity {
    Activity activity;
    NumberInputView phoneInput;
    NumberInputView codeInput;

    View progressView;

    /**
     * Static entry point so helper listener classes can reach the private showAlert.
     */
    static void showMessage(PhoneVerificationFragment fragment, String message) {
        fragment.showAlert(message);
    }

    // Hides the progress view and reacts to the return code sent by the server
    static void handleReturnCode(PhoneVerificationFragment fragment, LoginReturnCode code) {
        fragment.progressView.setVisibility(View.GONE);
        // A null code only hides the progress view. Unlisted codes, apart from API3179, do the
        // same.
        if (code != null) {
            if ("API3171".equals(code.ReturnCode)) {
                String message = code.Message;
                new AlertDialog.Builder(fragment.activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, new ReturnCodeAlertListener(fragment))
                    .show();
                return;
            }
            if ("API3172".equals(code.ReturnCode)) {
                // API3172 marks the code field and API3173 the phone field, each with its own
                // error action. Both return without any dialog.
                fragment.codeInput.shakeWithListener(new CodeErrorAction(fragment, code));
                return;
            }
            if ("API3173".equals(code.ReturnCode)) {
                fragment.phoneInput.shakeWithListener(new PhoneErrorAction(fragment, code));
                return;
            }
            if ("API3179".equals(code.ReturnCode)) {
                fragment.showAlert(code.Message);
            }
        }
    }

    // Checks both inputs and shows an alert when one of them is not acceptable
    static boolean validateInput(PhoneVerificationFragment fragment) {
        // The code is checked before the phone number, so at most one alert shows. Progress is
        // hidden before every failure alert.
        String codeValue = fragment.codeInput.editText.getText().toString();
        String phoneValue = fragment.phoneInput.editText.getText().toString();
        if (InputValidator.isBlank(codeValue)) {
            fragment.progressView.setVisibility(View.GONE);
            fragment.showAlert(fragment.getString(R.string.phone_verification_code_empty));
            return false;
        }
        if (!InputValidator.isValid(phoneValue)) {
            fragment.progressView.setVisibility(View.GONE);
            String message = fragment.getString(R.string.phone_verification_phone_invalid);
            InvalidInputAction action = new InvalidInputAction(fragment);
            new AlertDialog.Builder(fragment.activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new InvalidInputAlertListener(fragment, action))
                .show();
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Dialogs are built on this activity, so they need onAttach to have run first.
        this.activity = context;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup parent, Bundle state) {

        // The title is set only while the fragment is added to its host.
        if (isAdded()) {
            ActionBarHelper.setTitle(getString(R.string.phone_verification), getActivity());
        }
        return inflater.inflate(R.layout.phone_verification, parent, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuHelper.MenuHelperCallback menuItemListener = new MenuHelper.MenuHelperCallback(menu);
        menuItemListener.onStateChanged(false, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on onCreateView having returned the inflated layout; view is dereferenced without
        // a null check.
        View view = getView();

        TextView phoneText = (TextView)view.findViewById(R.id.phone_text);

        phoneInput = (NumberInputView)view.findViewById(R.id.phone_number);
        // Both inputs start masked, with a visible toggle to reveal the text.
        phoneInput.setTextMask();
        NumberInputView phoneLayout = phoneInput;
        PhoneMaskToggleListener phoneToggleListener = new PhoneMaskToggleListener(this);
        phoneLayout.maskToggle.setVisibility(View.VISIBLE);
        phoneLayout.maskToggle.setOnClickListener(phoneToggleListener);

        codeInput = (NumberInputView)view.findViewById(R.id.code);
        codeInput.setTextMask();
        NumberInputView codeLayout = codeInput;
        CodeMaskToggleListener codeToggleListener = new CodeMaskToggleListener(this);
        codeLayout.maskToggle.setVisibility(View.VISIBLE);
        codeLayout.maskToggle.setOnClickListener(codeToggleListener);

        Button sendButton = (Button)view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(new SendClickListener(this));

        // Shows the stored phone number, or an empty string when none is saved.
        phoneText.setText(PreferenceStore.getInstance().preferences.getString("torlaNixCellPhone", ""));

        progressView = view.findViewById (R.id.phone_verification_progress);

        View progressBar = progressView.findViewById(R.id.progress_layout);
        progressBar.setOnClickListener(new ProgressClickListener(this));

        // Focus starts on the code input, not the phone input.
        phoneInput.editText.clearFocus();
        codeInput.editText.requestFocus();
    }

    public final void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    private void showAlert(String msg) {
        new AlertDialog.Builder(activity)
            .setMessage(msg)
            .setPositiveButton(R.string.ok, new AlertOkListener(this))
            .show();
    }
}
