/*
 * Text watcher that shows the submit view only while the input holds exactly four characters, and
 * shows the error view otherwise.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class FourDigitTextWatcher implements TextWatcher {
    private DialogOwner owner;

    FourDigitTextWatcher(DialogOwner theOwner) {
        this.owner = theOwner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit. Lengths 0 to 3, or above 4, all show the error and hide submit, so
        // typing a fifth character hides submit again.
        if (s.length() != 4) {
            this.owner.errorView.setVisibility(View.VISIBLE);
            this.owner.submitView.setVisibility(View.GONE);
            return;
        }
        this.owner.errorView.setVisibility(View.GONE);
        this.owner.submitView.setVisibility(View.VISIBLE);
    }
}
