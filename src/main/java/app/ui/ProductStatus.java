/*
 * Enumerates five product states, Normal through IsClosed.
 */
package app.ui;

public enum ProductStatus {
    Normal,
    NoStart,
    SoldOut,
    UnListing,
    IsClosed
}
