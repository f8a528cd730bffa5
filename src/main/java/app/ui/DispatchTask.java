/*
 * A TimerTask that, each time it fires, passes the given activity to every listener of its
 * TimerDispatcher. It does this only while the dispatcher is both started and resumed.
 */
package app.ui;

import android.app.Activity;

import java.util.TimerTask;

final class DispatchTask extends TimerTask {
    private TimerDispatcher dispatcher;
    private Activity activity;
    DispatchTask(TimerDispatcher owner, Activity activity) {
        this.dispatcher = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // If either flag is false, nothing happens and the dispatcher's pending flag is left as it
        // was.
        if (dispatcher.started && dispatcher.resumed) {
            TimerDispatcher.setPending(this.dispatcher, false);
            for (TimerDispatcher.TimerListener listener : TimerDispatcher.getListeners(this.dispatcher)) {
                // Each call is wrapped on its own, so a listener that throws is logged and the
                // remaining listeners still run.
                try {
                    listener.onTimer(this.activity);
                } catch (Exception e) {
                    AppLog.logException("Listener threw exception! ", e);
                }
            }
        }
    }
}
