/*
 * A compound input field made of a single-line EditText and a mask toggle image, configured from
 * AnimationInputLayout attributes, that switches between masked and plain input types for text or
 * numbers. The four set...Mask methods all go through applyInputMask, which records the chosen
 * type in inputMask. shakeWithListener shows an error look, unmasks masked content and shakes the
 * view; updateMask clears the error look and, guided by the maskApplied flag, masks the content
 * again once, so the two are used as a pair. Showing the keyboard runs through ShowKeyboardTask
 * and the Handler, which lets hideKeyboard cancel a pending show.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NumberInputView extends RelativeLayout {
    public EditText editText;
    public ImageView maskToggle;

    /**
     * The input type last applied by applyInputMask; it stays 0 until a set...Mask method runs,
     * and updateMask and shakeWithListener treat 0 as unmasked.
     */
    public int inputMask;

    public Handler handler;
    public ShowKeyboardTask showKeyboardTask;

    private Context context;
    /**
     * Set by shakeWithListener whenever the toggle is visible and cleared by updateMask once it
     * has masked again; it tells updateMask that masking should be restored.
     */
    private boolean maskApplied;

    private MaskConfig maskConfig = new MaskConfig();

    /**
     * getItems hands out this same list, so changes made by callers show up here.
     */
    public ArrayList items = new ArrayList();

    /**
     * The view argument plays no part; this is a strict comparison, e.g. (5, 5) gives false and
     * (4, 5) gives true.
     */
    static boolean isLessThan(NumberInputView view, int value, int limit) {
        return value < limit;
    }

    static List getItems(NumberInputView view) {
        return view.items;
    }

    /**
     * 初始化仰賴的方法
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Runs from every constructor; attrs is null when the view is built in code, and the
        // attribute defaults below then apply.
        this.context = context;
        View view = inflate(context, R.layout.number_input_view, this);
        this.editText = (EditText) view.findViewById(R.id.number_input_edit);
        this.maskToggle = (ImageView) view.findViewById(R.id.number_input_mask);
        this.editText.setSingleLine();
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();

        this.handler = new Handler();
        this.showKeyboardTask = new ShowKeyboardTask();
        // The group takes focus only when no child wants it, so the EditText keeps the focus it
        // has just requested.
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        TypedArray typedArray = null;
        try {
            // The array is recycled in finally even if a read throws.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationInputLayout, defStyle, 0);
            String hint = typedArray.getString(R.styleable.AnimationInputLayout_inputHint);
            boolean singleLine = typedArray.getBoolean(R.styleable.AnimationInputLayout_inputSingleLine, true);
            // Defaults when the attribute is absent: single line on, at most 20 characters.
            int inputLength = typedArray.getInt(R.styleable.AnimationInputLayout_inputLength, 20);
            Drawable prefixIcon = typedArray.getDrawable(R.styleable.AnimationInputLayout_inputIcon);
            new StringBuilder().append("---> hint : ").append(hint).toString();
            new Throwable().getStackTrace();
            this.editText.setHint(hint);
            this.editText.setCompoundDrawablesWithIntrinsicBounds(prefixIcon, null, null, null);

            if (singleLine) {
                this.editText.setSingleLine();
            }

            // The limit is a filter, so typed, pasted or programmatically set text beyond
            // inputLength is cut; setFilters replaces any earlier filters.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(inputLength)};
            this.editText.setFilters(filters);

        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        this.editText.addTextChangedListener(new MaskTextWatcher(this));

        // At this point inputMask is still 0 and maskApplied false, so this only sets the normal
        // background and black text.
        this.updateMask();
    }

    /**
     * Call updateMask afterwards to undo the red look and restore the mask; the listener is told
     * when the 500 ms shake animation ends.
     */
    public final void shakeWithListener(AnimatorListenerAdapter listener) {
        this.editText.setBackgroundResource(R.drawable.input_error_background);
        this.editText.setTextColor(Color.RED);
        if (this.maskToggle.getVisibility() == View.VISIBLE) {
            boolean isMasked;
            // The flag is set before the masked check, so even a field that was already plain gets
            // masked by the next updateMask.
            this.maskApplied = true;
            if (this.inputMask == 129 || this.inputMask == 19) {
                isMasked = true;
            } else {
                isMasked = false;
            }

            // Only the two masked types switch: numberMask (19) becomes numberNoMask, and textMask
            // (129) becomes textNoMask.
            if (isMasked) {
                if (this.inputMask == maskConfig.numberMask) {
                    this.setNumberNoMask();
                } else {
                    this.setTextNoMask();
                }
            }
        }

        // Offsets in pixels swing in alternating directions and shrink from 25 to 0, ending at 0
        // so the view returns to its place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F});
        animator.addListener(listener);
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * Clears the error look. If shakeWithListener left the text unmasked, this re-applies its
     * mask once and resets the flag.
     */
    public final void updateMask() {
        this.setNormal();
        if (this.maskToggle.getVisibility() == View.VISIBLE) {
            boolean isMasked;

            if (this.inputMask == 129 || this.inputMask == 19) {
                isMasked = true;
            } else {
                isMasked = false;
            }

            // Example: after a shake turned numberMask into numberNoMask, inputMask is 3, so
            // numberMask (19) is applied; from textNoMask (1) or any other unmasked value,
            // textMask is applied. Without the flag nothing changes.
            if (!isMasked && this.maskApplied) {
                if (this.inputMask == maskConfig.numberNoMask) {
                    this.setNumberMask();
                } else {
                    this.setTextMask();
                }
                this.maskApplied = false;
            }
        }
    }


    public void setNormal() {
        this.editText.setBackgroundResource(R.drawable.input_background);
        this.editText.setTextColor(Color.BLACK);
    }

    public NumberInputView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void setOnEditListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    public void setHint(String hint) {
        this.editText.setHint(hint);
    }

    public final void hideKeyboard() {
        // A posted ShowKeyboardTask is removed first, so a delayed show cannot reopen the keyboard
        // after this hide.
        this.handler.removeCallbacks(this.showKeyboardTask);
        InputMethodManager inputMethodManager = (InputMethodManager)this.context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }

    }

    public void setTextMask() {
        this.applyInputMask(maskConfig.textMask, true);
    }

    public void setTextNoMask() {
        this.applyInputMask(maskConfig.textNoMask, false);
    }

    public void setNumberMask() {
        this.applyInputMask(maskConfig.numberMask, true);
    }

    public void setNumberNoMask() {
        this.applyInputMask(maskConfig.numberNoMask, false);
    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }

    /**
     * The single place where the input type changes: it stores the type in inputMask for later
     * checks, applies it, and sets the toggle icon to on for masked or off for plain.
     */
    private void applyInputMask(int inputMask, boolean useMask) {
        this.inputMask = inputMask;
        this.editText.setInputType(inputMask);
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        this.editText.setSelection(this.editText.getText().length());
        if (useMask) {
            this.maskToggle.setImageResource(R.drawable.input_mask_on);
        } else {
            this.maskToggle.setImageResource(R.drawable.input_mask_off);
        }

    }

    /**
     * Shows the soft keyboard for the EditText when run; hideKeyboard can only cancel it while it
     * is waiting on handler.
     */
    final class ShowKeyboardTask implements Runnable {
        private NumberInputView owner = NumberInputView.this;

        @Override
        public final void run() {
            InputMethodManager inputMethodManager = (InputMethodManager)this.owner.context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.owner.editText, InputMethodManager.SHOW_IMPLICIT);
            }

        }
    }

    /**
     * Input type values for the four modes; shakeWithListener and updateMask also compare
     * inputMask with the literals 129 and 19, which equal textMask and numberMask, so a change
     * here must be matched there.
     */
    final class MaskConfig {
        private NumberInputView owner = NumberInputView.this;

        private int textMask = 129;
        private int textNoMask = 1;
        private int numberMask = 19;
        private int numberNoMask = 3;
    }
}
