package com.torlanix.login.models;

/**
 * The third-party login page handed back its token.
 */
public class ThirdPartyLoginEvent {
}
