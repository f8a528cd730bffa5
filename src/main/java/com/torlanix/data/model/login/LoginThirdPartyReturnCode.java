package com.torlanix.data.model.login;

public class LoginThirdPartyReturnCode {
}
