/*
 * The minutes-ones digit of CountDownView; when DigitView reports a rollover, it decrements the
 * minutes-tens digit, carrying the borrow upward.
 */
package app.ui;

import android.content.Context;

final class MinuteOnesView extends DigitView {
    private CountDownView countDownView;

    MinuteOnesView(CountDownView countDownView, Context context) {
        super(context);
        this.countDownView = countDownView;
    }

    @Override
    public final void onRollover() {
        countDownView.minuteTensView.decrement();
    }
}
