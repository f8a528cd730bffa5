/*
 * Shows a minutes:seconds countdown made of four DigitViews in two framed groups, with a pointer
 * image between them. The count in seconds is held in startTime. A CountDownTask running on the
 * Timer thread posts messages to CountDownHandler. On the handler's thread, message 0 decrements
 * startTime and the seconds-ones digit. A digit rollover passes down through the onRollover
 * overrides to the next higher place. Message 1 cancels the timer and invokes the finished
 * callback. The digits are set only once, inside initViews, from startTime.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.Timer;

public class CountDownView extends LinearLayout {

    /**
     * Created in initViews; CountDownTask posts to it from the timer thread.
     */
    CountDownHandler handler;
    public Timer timer; // Holds the timer
    /**
     * CountDownTask reads this on the timer thread, and the handler decrements it once for each
     * message 0.
     */
    int startTime; // Start time in seconds
    /**
     * Package-private so the ones-place views can reach the tens places when they roll over.
     */
    SecondTensView secondTensView;
    MinuteTensView minuteTensView;
    MinuteOnesView minuteOnesView;
    private SecondOnesView secondOnesView;
    private CountDownFinishedCallback countDownFinishedCallback;
    /**
     * Only written, through the synchronized setter.
     */
    private boolean countingDown;

    public CountDownView(Context context) {
        super(context);
        initViews(context);
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    private void initViews(Context context) {
        handler = new CountDownHandler(this);

        // Runs before the digits are computed below, so 600 seconds is the initial display; a
        // later setStartTime call does not redraw the digits.
        setStartTime(600);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        ImageView imageView1 = new ImageView(context);

        // The colon image sits inside the minute RelativeLayout on top of the minute digits,
        // vertically centred.
        imageView1.setImageResource(R.drawable.colon);
        RelativeLayout minuteFrameLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams minuteFramLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        minuteFramLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        minuteFrameLayout.setLayoutParams(minuteFramLayoutParams);

        RelativeLayout secondFrameLayout = new RelativeLayout(context);
        secondFrameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Prepare the layout parameters
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // This one params object is shared by both digit groups and all four digit views, so
        // changing it affects every one of them.
        layoutParams.gravity = Gravity.CENTER;

        // Prepare the minutes view
        LinearLayout minuteLL = new LinearLayout(context);
        minuteLL.setOrientation(LinearLayout.HORIZONTAL);
        minuteLL.setBackgroundResource(R.drawable.time_background);
        minuteLL.setLayoutParams(layoutParams);

        // Prepare the seconds view
        LinearLayout secondLL = new LinearLayout(context);
        secondLL.setOrientation(LinearLayout.HORIZONTAL);
        secondLL.setBackgroundResource(R.drawable.time_background);
        secondLL.setLayoutParams(layoutParams);

        minuteTensView = new MinuteTensView(this,context);
        // Tens places get maxDigit 5 and ones places get 9, the largest value each place of mm:ss
        // can show.
        minuteTensView.maxDigit = 5;
        minuteTensView.currentDigit = 0;
        minuteOnesView = new MinuteOnesView(this,context);
        minuteOnesView.maxDigit = 9;
        minuteOnesView.currentDigit = 0;

        // Show the minutes view
        minuteTensView.setGravity(Gravity.CENTER);
        minuteOnesView.setGravity(Gravity.CENTER);
        minuteTensView.setLayoutParams(layoutParams);
        minuteOnesView.setLayoutParams(layoutParams);

        // Add the views to the minutes linear layout
        minuteLL.addView(minuteTensView);
        minuteLL.addView(minuteOnesView);

        minuteLL.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams minuteEmptyViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        minuteEmptyViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView1.setLayoutParams(minuteEmptyViewLayoutParams);
        minuteFrameLayout.addView(minuteLL);
        minuteFrameLayout.addView(imageView1);
        minuteFrameLayout.setGravity(Gravity.CENTER);

        // Child order fixes the left-to-right layout: the minute frame first, then the pointer
        // image, then the second frame.
        addView(minuteFrameLayout);

        secondTensView = new SecondTensView(this,context);

        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(R.drawable.countdownpointer);
        addView(imageView2);

        secondTensView.maxDigit = 5;
        secondTensView.currentDigit = 0;
        secondOnesView = new SecondOnesView(this,context);
        secondOnesView.maxDigit = 9;
        secondOnesView.currentDigit = 0;

        RelativeLayout.LayoutParams secondEmptyViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        secondEmptyViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView emptyView2 = new ImageView(context);
        emptyView2.setImageResource(R.drawable.colon);
        emptyView2.setLayoutParams(secondEmptyViewLayoutParams);
        // Show the seconds view
        secondTensView.setLayoutParams(layoutParams);
        secondOnesView.setLayoutParams(layoutParams);

        // Add the views to the seconds linear layout
        secondLL.addView(secondTensView);
        secondLL.addView(secondOnesView);

        // Add everything to the layout
        secondLL.setGravity(Gravity.CENTER);
        secondFrameLayout.addView(secondLL);
        secondFrameLayout.addView(emptyView2);
        secondFrameLayout.setGravity(Gravity.CENTER);
        addView(secondFrameLayout);

        // Set the time
        int minutes = startTime / 60;
        if (minutes < 10) {
            minuteTensView.setDigit(0);
            minuteOnesView.setDigit(minutes);
            minuteTensView.setHook(false);
            minuteOnesView.setHook(false);
        } else {
            minuteTensView.setHook(true);
            minuteOnesView.setHook(true);
            minuteTensView.setDigit((minutes % 60) / 10);
            minuteOnesView.setDigit((minutes % 60) % 10);
        }

        // This holds the whole startTime, not the remainder after minutes. Only the else branch
        // reduces it mod 60: for 600 it shows (600 % 60) / 10 = 0 and 0, so the full display is
        // 10:00.
        int seconds = startTime;
        if (seconds < 10) {
            secondTensView.setDigit(0);
            secondOnesView.setDigit(seconds);
            secondTensView.setHook(false);
            secondOnesView.setHook(false);
        } else {
            secondTensView.setHook(true);
            secondOnesView.setHook(true);
            secondTensView.setDigit((seconds % 60) / 10);
            secondOnesView.setDigit((seconds % 60) % 10);
        }

        // Create the timer
        if (timer == null) {
            timer = new Timer();
        }

        invalidate();
    }

    public void setCountDownFinishedCallback(CountDownFinishedCallback countDownFinishedCallback) {
        this.countDownFinishedCallback = countDownFinishedCallback;
    }

    // Use to set start time
    public void setStartTime(int seconds) {
        startTime = seconds;
    }

    public synchronized void setCountDown(boolean counting) {
        this.countingDown = counting;
    }

    /**
     * Keeps the view through a WeakReference, so queued messages do not hold it in memory. The
     * no-argument Handler constructor binds to the Looper of the thread that builds the view.
     */
    static final class CountDownHandler extends Handler {

        private final WeakReference<CountDownView> countDownViewRef;

        public CountDownHandler(CountDownView countDownView) {
            countDownViewRef = new WeakReference<CountDownView>(countDownView);
        }

        @Override
        public final void handleMessage(Message message) {
            CountDownView countDownView = countDownViewRef.get();
            switch (message.what) {
                case 0:
                    // Refresh ui
                    countDownView.startTime--;
                    countDownView.secondOnesView.decrement();
                    break;
                case 1:
                    // The timer is cancelled and set to null, so the null check in initViews would
                    // create a new one.
                    if (countDownView.timer != null) {
                        countDownView.timer.cancel();
                        countDownView.timer = null;
                    }
                    countDownView.setCountDown(false);
                    countDownView.setCountDown(false);
                    if (countDownView.countDownFinishedCallback != null) {
                        countDownView.countDownFinishedCallback.onCountDownFinished();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
