package app.ui;

/**
 * The kind of category a product list comes from.
 */
public enum CategoryType {
    Shop
}
