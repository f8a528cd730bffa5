package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date for a field of the member settings and writes it there as year-month-day.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    TextView editText;

    /** Month is 1 to 12; a zero date starts at today (the birthday picker at 1990-01-01). */
    static DatePickerFragment newInstance(int year, int month, int day, boolean isBirthday) {
        Calendar start = Calendar.getInstance();
        if (year != 0) {
            start.set(year, month - 1, day);
        } else if (isBirthday) {
            start.set(1990, Calendar.JANUARY, 1);
        }
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("year", start.get(Calendar.YEAR));
        args.putInt("month", start.get(Calendar.MONTH));
        args.putInt("day", start.get(Calendar.DAY_OF_MONTH));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new DatePickerDialogWrapper(this, getActivity(), this, args.getInt("year"), args.getInt("month"),
                args.getInt("day"));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }
}
