/*
 * Callback contract that receives one list item's data together with its adapter position.
 */
package app.ui;

public interface ItemBinder<D> {
    void bind(D data, int position);
}
