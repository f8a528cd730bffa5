/*
 * Forwards any click to the handler's onNextStep, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

final class NextClickListener implements View.OnClickListener {

    private NextStepHandler handler;

    NextClickListener(NextStepHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        this.handler.onNextStep();
    }
}
