package com.torlanix.data.model.referee;

public class LocationRefereeSetting {
    public String ReturnCode;
    public boolean IsEmployeeColumnVisible;
    public boolean IsRequireLogin;

    public String getReturnCode() {
        return ReturnCode;
    }

    public boolean getIsEmployeeColumnVisible() {
        return IsEmployeeColumnVisible;
    }

    public boolean getIsRequireLogin() {
        return IsRequireLogin;
    }
}
