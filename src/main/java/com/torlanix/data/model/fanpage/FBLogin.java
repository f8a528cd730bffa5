package com.torlanix.data.model.fanpage;

/**
 * The Graph API's app access token.
 */
public class FBLogin {
    private String access_token;

    public String getAccessToken() {
        return access_token;
    }
}
