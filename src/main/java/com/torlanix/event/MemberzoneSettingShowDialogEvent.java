package com.torlanix.event;

import android.widget.TextView;

/**
 * Asks the member settings screen for the location picker of the location field.
 */
public class MemberzoneSettingShowDialogEvent {
    private final TextView view;

    public MemberzoneSettingShowDialogEvent(TextView view) {
        this.view = view;
    }

    public TextView getView() {
        return view;
    }
}
