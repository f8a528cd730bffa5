/*
 * Describes a sale item by its sort order, label and type id.
 */
package app.ui;

public interface SaleItemInfo {
    int getSortOrder();

    String getLabel();

    int getTypeId();
}
