package com.torlanix.data.model.openapp;

/**
 * The Data part of {@link AppProfile}.
 */
public class AppProfileData {
    public String CDNDomain;

    public String getCDNDomain() {
        return CDNDomain;
    }
}
