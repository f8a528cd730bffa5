/*
 * A java.util.Timer task that touches no views itself: on each run it posts message 0 to the
 * count-down view's handler while startTime is above zero, and message 1 once it is not.
 */
package app.ui;

import java.util.TimerTask;

public final class CountDownTask extends TimerTask {
    private CountDownView countDownView;

    public CountDownTask(CountDownView view) {
        countDownView = view;
    }

    @Override
    public final void run() {
        if (countDownView.startTime > 0) {
            countDownView.handler.sendEmptyMessage(0);
        } else {
            countDownView.handler.sendEmptyMessage(1);
        }
    }
}
