/*
 * The seconds-ones digit of CountDownView; when DigitView reports a rollover, it decrements the
 * seconds-tens digit, carrying the borrow upward.
 */
package app.ui;

import android.content.Context;

final class SecondOnesView extends DigitView {
    private CountDownView countDownView;

    SecondOnesView(CountDownView countDownView, Context context) {
        super(context);
        this.countDownView = countDownView;
    }

    @Override
    public final void onRollover() {
        countDownView.secondTensView.decrement();
    }
}
