/*
 * Supplies a picture URL for an item, as SalePageShortInfo does.
 */
package app.ui;

public interface PicUrlProvider {
    String getPicUrl();
}
