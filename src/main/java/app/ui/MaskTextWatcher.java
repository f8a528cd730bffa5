package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing into a NumberInputView clears its error look and tells the view's other watchers.
 */
final class MaskTextWatcher implements TextWatcher {
    private final NumberInputView view;

    MaskTextWatcher(NumberInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        view.updateMask();
        for (int i = 0; NumberInputView.isLessThan(view, i, NumberInputView.getItems(view).size()); i++) {
            ((TextWatcher) NumberInputView.getItems(view).get(i)).onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
