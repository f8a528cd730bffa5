package app.ui;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends every API request to the shop server named by the system property torlanix.shopServer
 * (for example http://127.0.0.1:8357), keeping its path and query. Without the property,
 * requests go to the hosts the config names.
 */
final class ShopServerRedirect implements Interceptor {
    private final HttpUrl shopServer;

    private ShopServerRedirect(HttpUrl shopServer) {
        this.shopServer = shopServer;
    }

    /** The redirect for the configured shop server, or null when none is set. */
    static ShopServerRedirect fromSettings() {
        String server = System.getProperty("torlanix.shopServer");
        return server == null || server.isEmpty() ? null : new ShopServerRedirect(HttpUrl.get(server));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url().newBuilder().scheme(shopServer.scheme())
                .host(shopServer.host()).port(shopServer.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
