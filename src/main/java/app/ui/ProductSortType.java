/*
 * Three product sort type constants: Newest, ComingToEnd and CrmLoyalty.
 */
package app.ui;

public enum ProductSortType {
    Newest, ComingToEnd, CrmLoyalty
}
