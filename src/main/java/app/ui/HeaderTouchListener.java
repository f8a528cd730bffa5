package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the header's handle bar shows or hides the header.
 */
final class HeaderTouchListener implements View.OnTouchListener {
    private final HomeHeaderController controller;

    HeaderTouchListener(HomeHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            FlagStore flag = FlagStore.getInstance();
            flag.setEnabled(!flag.isEnabled());
            controller.bind(flag);
        }
        return true;
    }
}
