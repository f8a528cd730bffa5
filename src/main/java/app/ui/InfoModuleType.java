package app.ui;

/**
 * The kinds of the shop's info module items.
 */
public enum InfoModuleType {
    Article, Album, Video
}
