package app.ui;

/**
 * Whose categories a list shows.
 */
public enum CategoryType {
    Shop
}
