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

        /** Whether the link is a picture's own address. */
        public static boolean isImageLink(String link) {
            return link.matches("(?i).*\\.(jpe?g|png|gif)(\\?.*)?");
        }

        /** The link with a scheme, e.g. //img/a.jpg as https://img/a.jpg. */
        public String resolve(String link) {
            return link.startsWith("//") ? "https:" + link : link;
        }
    }
}
