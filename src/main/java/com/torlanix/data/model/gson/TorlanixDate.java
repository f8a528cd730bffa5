package com.torlanix.data.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date as the shop's API writes it, "/Date(1000+0800)/": the milliseconds since the epoch and
 * the time zone offset.
 */
public class TorlanixDate implements Parcelable {
    public static final Creator<TorlanixDate> CREATOR = new Creator<TorlanixDate>() {
        @Override
        public TorlanixDate createFromParcel(Parcel in) {
            return new TorlanixDate(in.readString(), in.readString(), in.readString());
        }

        @Override
        public TorlanixDate[] newArray(int size) {
            return new TorlanixDate[size];
        }
    };

    /** What stood between the brackets, e.g. "1000+0800". */
    private final String body;
    private final String time;
    private final String offset;

    public TorlanixDate(String body, String time, String offset) {
        this.body = body;
        this.time = time;
        this.offset = offset;
    }

    public long getTimeLong() {
        return Long.parseLong(time);
    }

    /** The time zone offset, e.g. "+0800". */
    public String getTimezone() {
        return offset;
    }

    @Override
    public String toString() {
        return "/Date(" + body + ")/";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        dest.writeString(time);
        dest.writeString(offset);
    }

    public long getTime() {
        return getTimeLong();
    }
}
