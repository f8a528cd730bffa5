/*
 * Typed value paired with an integer code. The shown implementations use codes 1, 2, 3 and 5.
 */
package app.ui;

public abstract interface Extra<T>
{
    public abstract T getValue();

    public abstract int getType();
}
