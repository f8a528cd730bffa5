/*
 * Holds one notification message and lets Android pass it in a Parcel. writeToParcel and the
 * protected Parcel constructor handle the fields in one shared order, and CREATOR calls that
 * constructor to rebuild messages when they are read back.
 */
package com.torlanix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

public final class NotifyMessage implements Parcelable {
    public String IconUrl;
    public TorlanixDate DateTime;
    public String Title;
    public String Content;
    public String Type;
    public String TargetUrl;
    public String TargetType;
    public int TargetId;
    public String CustomField1;
    public String CustomField2;
    public String TraceFR;

    public NotifyMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must line up with the read at the same place in the Parcel constructor;
        // swapping two would put strings into the wrong fields.
        dest.writeString(this.IconUrl);
        dest.writeParcelable(this.DateTime, flags);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeString(this.Type);
        dest.writeString(this.TargetUrl);
        dest.writeString(this.TargetType);
        dest.writeInt(this.TargetId);
        dest.writeString(this.CustomField1);
        dest.writeString(this.CustomField2);
        dest.writeString(this.TraceFR);
    }

    protected NotifyMessage(Parcel in) {
        this.IconUrl = in.readString();
        // The TorlanixDate class loader is passed so the parcel can find that class when it rebuilds
        // the date.
        this.DateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.Title = in.readString();
        this.Content = in.readString();
        this.Type = in.readString();
        this.TargetUrl = in.readString();
        this.TargetType = in.readString();
        this.TargetId = in.readInt();
        this.CustomField1 = in.readString();
        this.CustomField2 = in.readString();
        this.TraceFR = in.readString();
    }

    public static final Parcelable.Creator<NotifyMessage> CREATOR = new Parcelable.Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            // Gives an array of the requested size with every slot null, for Parcel to fill.
            return new NotifyMessage[size];
        }
    };

    /**
     * These two fields are outside the parcel format above, so a message rebuilt through CREATOR
     * has them null.
     */
    public String Cbd;
    public String TargetTypeCode;
}
