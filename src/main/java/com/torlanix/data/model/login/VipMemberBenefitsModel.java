package com.torlanix.data.model.login;

public class VipMemberBenefitsModel {
}
