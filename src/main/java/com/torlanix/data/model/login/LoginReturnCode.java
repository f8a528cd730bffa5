package com.torlanix.data.model.login;

public class LoginReturnCode {
    public String ReturnCode;
    public String Message;
    public String Data;
}
