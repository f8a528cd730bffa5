/*
 * Enumerates three store choices: Home, Family and SevenEleven.
 */
package app.ui;

public enum StoreType {
    Home,
    Family,
    SevenEleven
}
