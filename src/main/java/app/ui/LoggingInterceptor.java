package app.ui;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response at the chosen level.
 */
public class LoggingInterceptor implements Interceptor {
    public int level = Level.NONE;

    /** The levels; 0 is no level. */
    public static final class Level {
        public static final int NONE = 1;
        public static final int BASIC = 2;
        public static final int HEADERS = 3;
        public static final int BODY = 4;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.values()[level - 1]);
        return logging.intercept(chain);
    }
}
