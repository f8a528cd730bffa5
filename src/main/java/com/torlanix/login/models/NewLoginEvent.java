package com.torlanix.login.models;

/**
 * A member has just logged in.
 */
public class NewLoginEvent {
}
