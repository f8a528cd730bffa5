package app.ui;

/**
 * A failed API request, with its URL and the body the server answered.
 */
public class ApiRequestException extends RuntimeException {
    public final String url;
    public final String responseBody;

    public ApiRequestException(Throwable cause, String url, String responseBody) {
        super(cause);
        this.url = url;
        this.responseBody = responseBody;
    }
}
