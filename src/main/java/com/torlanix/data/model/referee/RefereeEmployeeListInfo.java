package com.torlanix.data.model.referee;

/**
 * A store clerk; one made from a title alone is a header row (Id 0).
 */
public class RefereeEmployeeListInfo {
    public long Id;
    public String FullName;

    public RefereeEmployeeListInfo(String fullName) {
        this.FullName = fullName;
    }
}
