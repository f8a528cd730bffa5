/*
 * Builds a lookup from InfoModuleType ordinals to case numbers 1, 2 and 3 for Article, Album and
 * Video, leaving every other constant at 0, so code can branch on an int per type.
 */
package app.ui;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$o$InfoModuleType = new int[InfoModuleType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$o$InfoModuleType[InfoModuleType.Article.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$InfoModuleType[InfoModuleType.Album.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$InfoModuleType[InfoModuleType.Video.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
