/*
 * Date picker dialog whose title is always one fixed string. setTitle ignores its argument, and
 * onDateChanged sets that string again after the base class has handled the change.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.ContextWrapper;
import android.widget.DatePicker;

/**
 * A {@link DatePickerDialog} that always shows a fixed title
 */
final class DatePickerDialogWrapper extends DatePickerDialog
{
    private DatePickerFragment owner;

    DatePickerDialogWrapper(DatePickerFragment owner, ContextWrapper context, DatePickerFragment listener,
                            int year, int monthOfYear, int dayOfMonth)
    {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.owner = owner;
    }

    @Override
    public void setTitle(CharSequence title)
    {
        this.owner.getResources();
        super.setTitle("日期設定");
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day)
    {
        super.onDateChanged(view, year, month, day);
        this.owner.getResources();
        // Runs after super.onDateChanged so the fixed title is the last one applied.
        this.setTitle("日期設定");
    }
}
