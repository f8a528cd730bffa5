/*
 * Unchecked exception that wraps a Gson JsonSyntaxException. The constructor leaves url and
 * responseBody null, and callers can fill them in.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;

import java.net.URL;

public final class JsonParseError extends RuntimeException {
    public URL url;
    public String responseBody;

    public JsonParseError(JsonSyntaxException cause) {
        super(cause);
    }
}
