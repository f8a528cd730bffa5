/*
 * Callback that receives the new sort key when the sort changes.
 */
package app.ui;

public interface SortChangeListener {
    void onSortChanged(String sortKey);
}
