/*
 * Checks whether a string parses as a java.net.URL; when it does not, prints the stack trace and
 * returns false.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlValidator {
    static boolean isValidUrl(String urlStr) {
        try {
            new URL(urlStr);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
