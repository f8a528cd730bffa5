package com.torlanix.event;

import android.widget.TextView;

/**
 * Asks the member settings screen for a date picker that writes into the date field.
 */
public class MemberzoneSettingDatePickerEvent {
    private final int year;
    private final int month;
    private final int day;
    private final boolean isBirthday;
    private final TextView editText;

    public MemberzoneSettingDatePickerEvent(TextView editText, int year, int month, int day, boolean isBirthday) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isBirthday = isBirthday;
        this.editText = editText;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean getIsBirthday() {
        return isBirthday;
    }

    public TextView getEditText() {
        return editText;
    }
}
