package app.ui;

/**
 * Picture addresses of list rows.
 */
public final class ImageUrlUtil {

    /** Which picture a row last asked for. */
    public static final class RecyclerViewState {
        public String imageUrl;
    }
}
