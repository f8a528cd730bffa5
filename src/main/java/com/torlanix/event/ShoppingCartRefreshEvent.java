package com.torlanix.event;

/**
 * The cart has changed: screens showing it load it again.
 */
public class ShoppingCartRefreshEvent {
}
