/*
 * Pairs an activity detail record with a string in one holder whose public fields the constructor
 * sets and callers may overwrite.
 */
package app.ui;

import com.torlanix.data.model.activity.ActivityDetailData;

public final class ActivityDetailHolder {
    public ActivityDetailData data;
    public String text;

    public ActivityDetailHolder(ActivityDetailData data, String text)
    {
        this.data = data;
        this.text = text;
    }
}
