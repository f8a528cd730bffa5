package app.ui;

/**
 * The kinds of the shop's info modules.
 */
public enum InfoModuleType {
    Article, Video, Album
}
