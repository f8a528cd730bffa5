package com.torlanix.login.models;

/**
 * The member data of a fresh login is loaded: screens may now go on to the content.
 */
public class ContentDirectToEvent {
}
