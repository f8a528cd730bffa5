package app.ui;

/** A list row that redraws its time-dependent parts each second. */
interface RefreshableHolder {
    void refresh();
}
