package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Handlers that act on views of a screen from the main thread.
 */
public final class HandlerContainer {

    /** Shows its layout while a gesture runs (1) and hides it a while after the gesture ends (0). */
    public static class UiHandler extends Handler {
        public View layout;

        public UiHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            removeMessages(2);
            if (msg.what == 0) {
                sendEmptyMessageDelayed(2, 3000);
            }
            layout.setVisibility(msg.what == 2 ? View.GONE : View.VISIBLE);
        }
    }
}
