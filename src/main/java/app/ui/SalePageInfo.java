/*
 * Read-only access to a sale page's title, prices and id.
 */
package app.ui;

public interface SalePageInfo {
    String getTitle();
    Double getPrice();
    Double getSuggestPrice();
    int getSalePageId();
}
