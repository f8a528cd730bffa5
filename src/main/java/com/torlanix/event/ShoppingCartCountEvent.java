package com.torlanix.event;

/**
 * The stored count of items in the cart has changed.
 */
public class ShoppingCartCountEvent {
}
