/*
 * Interface for types that report an item count through getCount.
 */
package app.ui;

public interface CountProvider {
    int getCount();
}
