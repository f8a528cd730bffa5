package com.torlanix.data.model.login;

public class VipMemberBenefitsModel {
    public String ReturnCode;
    public String Data;
}
