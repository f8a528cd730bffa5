package app.ui;

/**
 * Picture addresses of list rows.
 */
public final class ImageUrlUtil {

    /** Which picture a row last asked for. */
    public static final class RecyclerViewState {
        public String imageUrl;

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
