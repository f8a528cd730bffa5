package app.ui;

/**
 * Orders of a hot list that the API takes: c lists the best-selling first.
 */
public enum ShareMode {
    c
}
