package com.torlanix.data.model.notify;

/**
 * One app push profile entry.
 */
public class NotifyProfile {
}
