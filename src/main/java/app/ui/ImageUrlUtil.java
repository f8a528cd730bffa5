package app.ui;

/**
 * Image addresses of the info modules' media.
 */
public final class ImageUrlUtil {
    /** What a list row shows of its media. */
    public static final class RecyclerViewState {
        public String getVideoThumbnailUrl(String videoId) {
            return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
        }
    }
}
