package app.ui;

/**
 * An adapter that remembers the page its banner shows.
 */
interface AdapterContract {
    void setSelectedTab(int index);
}
