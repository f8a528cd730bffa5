/*
 * Wraps one value of type T so that list rows can expose it through getValue.
 */
package app.ui;

public interface Item<T> {

    T getValue();
}
