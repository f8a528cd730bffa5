/*
 * Focus handler for ValidatedEditText fields. Leaving a field checks its text as an email address
 * and shows an error when it is invalid; entering a field, or leaving it with valid text, clears
 * the error. Other views are ignored.
 */
package app.ui;

import android.view.View;

public final class ValidatingFocusListener implements View.OnFocusChangeListener
{
    private FormController formController;

    ValidatingFocusListener(FormController formController)
    {
        this.formController = formController;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        if (!(view instanceof ValidatedEditText))
        {
            return;
        }

        ValidatedEditText editText = (ValidatedEditText)view;
        if (!hasFocus)
        {
            if (!app.ui.StringUtils.isValidEmail(editText.textView.getText()))
            {
                editText.showError();
                return;
            }
            editText.clearError();
        }
        else
        {
            editText.clearError();
        }
    }
}
