/*
 * Handles the verify form's submit tap. It passes three dialog strings to the session's callback
 * when one is set, hides the soft keyboard for the input view, and submits the phone, the entered
 * code and the type to the form's presenter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SubmitClickListener implements View.OnClickListener {
    private VerifyFormFragment form;

    SubmitClickListener(VerifyFormFragment fragment) {
        this.form = fragment;
    }

    @Override
    public final void onClick(View v) {
        Session userSession = VerifyFormFragment.getSession();
        String phoneNumber = form.getString(R.string.verify_confirm_dialog_message_part1);
        String messageSuffix = form.getString(R.string.verify_confirm_dialog_message_part2);
        String message = form.getString(R.string.verify_confirm_dialog_message);
        // A session without a callback skips the dialog text but still submits.
        if (userSession.callback != null) {
            userSession.callback.showInfo(phoneNumber, messageSuffix, message);
        }

        Context context = form.context;
        // hideSoftInputFromWindow needs the window token of a view in the window that shows the
        // keyboard, hence the input view here.
        View inputView = form.inputView;
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        String code = form.inputView.editText.getText().toString();
        form.getPresenter().submit(form.phone, code, form.type);
    }
}
