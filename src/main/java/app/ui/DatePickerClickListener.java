/*
 * On a click, reads the clicked TextView's text as a dash-separated date and posts a
 * MemberzoneSettingDatePickerEvent. The event carries its three numbers, or zeros when the text is
 * empty or malformed, plus the useToday flag given at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.torlanix.event.MemberzoneSettingDatePickerEvent;

/**
 * 日期選擇按鈕事件
 * 發送 {@link MemberzoneSettingDatePickerEvent} 事件
 */
final class DatePickerClickListener implements View.OnClickListener
{
    private MemberForm owner;
    private boolean useToday;

    DatePickerClickListener(MemberForm owner, boolean useToday)
    {
        this.owner = owner;
        this.useToday = useToday;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view must be a TextView, or the cast throws ClassCastException.
        TextView widget = (TextView) view;
        if (widget.getText() != null && !widget.getText().toString().isEmpty())
        {
            String[] date = widget.getText().toString().split("-");

            // Only text with exactly three parts is parsed, so two or four parts post zeros. A
            // non-numeric part makes Integer.valueOf throw NumberFormatException.
            if (date.length != 3)
            {
                Analytics.getInstance().post(new MemberzoneSettingDatePickerEvent(widget, 0, 0, 0, this.useToday));
            }
            else
            {
                Analytics.getInstance().post(new MemberzoneSettingDatePickerEvent(widget, Integer.valueOf(date[0]),
                        Integer.valueOf(date[1]), Integer.valueOf(date[2]), this.useToday));
            }
        }
        else
        {
            Analytics.getInstance().post(new MemberzoneSettingDatePickerEvent(widget, 0, 0, 0, this.useToday));
        }
    }
}
