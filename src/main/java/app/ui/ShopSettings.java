package app.ui;

/**
 * The shop's settings as the side menu knows them.
 */
public class ShopSettings {
}
