package app.ui;

/**
 * A link that the app opens, as it is sent.
 */
public final class UrlBuilder {
    public final String url;

    public UrlBuilder(String url) {
        this.url = url;
    }
}
