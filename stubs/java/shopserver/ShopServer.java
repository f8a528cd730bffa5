// Stand-in for the shop's web API servers (web API, API2, e-coupon, CDN): a small HTTP server on
// this machine that answers the paths the app's Retrofit services call, from an in-memory shop
// loaded from stubs/shop.json. The app reaches it through the torlanix.shopServer setting.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {
    /** Answers one request: the path's {names}, the query and form fields by name. */
    public interface Handler {
        Object handle(Map<String, String> params) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.parts = template.toLowerCase().split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path, String[] original) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<String, String>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), decode(original[i]));
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<Route>();
    /** The shop: its data file's content, changed by the requests that change it. */
    public final JsonObject shop;
    private HttpServer server;
    /** Cookies that the request being served sets, by name (see setCookie). */
    private final Map<String, String> setCookies = new LinkedHashMap<String, String>();

    public ShopServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            shop = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ShopApi.register(this);
    }

    /**
     * Adds a route, tried before the ones added earlier (so that a test can change an answer);
     * closing the returned handle removes it. A template's path parts in braces take any value,
     * e.g. /a/{shopId}.
     */
    public synchronized AutoCloseable route(String method, String template, Handler handler) {
        Route route = new Route(method, template, handler);
        routes.add(0, route);
        return () -> {
            synchronized (this) {
                routes.remove(route);
            }
        };
    }

    /** Starts serving on 127.0.0.1 at the port, 0 for any free one; returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] original = rawPath.split("/");
        String[] path = rawPath.toLowerCase().split("/");
        int status = 404;
        String body = "{\"ReturnCode\":\"API0404\",\"Message\":\"no such path\"}";
        byte[] picture = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(exchange.getRequestMethod(), path, original);
            if (params != null) {
                addFields(params, exchange.getRequestURI().getRawQuery());
                addCookies(params, exchange.getRequestHeaders().getFirst("Cookie"));
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String content = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    addFields(params, content);
                } else if (!content.isEmpty()) {
                    params.put("body", content);
                }
                Object result = route.handler.handle(params);
                if (result instanceof byte[]) {
                    picture = (byte[]) result;
                } else {
                    body = result instanceof String ? (String) result : gson.toJson(result);
                }
                status = 200;
                break;
            }
        }
        byte[] bytes = picture != null ? picture : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", picture != null ? "image/png" : "application/json; charset=utf-8");
        for (String cookie : setCookies.values()) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        setCookies.clear();
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void addFields(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** The request's cookies, as cookie.NAME. */
    private static void addCookies(Map<String, String> params, String header) {
        if (header != null) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put("cookie." + pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    /** Answers the request being served with the cookie NAME=value. */
    void setCookie(String name, String value) {
        setCookies.put(name, name + "=" + value + "; Path=/");
    }

    /** The member whose login the request's AUTH cookie carries, or null. */
    static JsonObject member(JsonObject shop, Map<String, String> params) {
        String auth = params.get("cookie.AUTH");
        for (JsonElement member : shop.getAsJsonArray("members")) {
            JsonElement session = member.getAsJsonObject().get("Auth");
            if (auth != null && session != null && auth.equals(session.getAsString())) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** The part of the list that the request's startIndex and maxCount ask for. */
    static <T> List<T> page(List<T> all, Map<String, String> params) {
        int start = Math.min(all.size(), Integer.parseInt(params.get("startIndex")));
        return all.subList(start, Math.min(all.size(), start + Integer.parseInt(params.get("maxCount"))));
    }

    /** The API's usual answer: a return code, a message and the data. */
    static JsonObject reply(String returnCode, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ReturnCode", returnCode);
        reply.addProperty("Message", message);
        reply.add("Data", data);
        return reply;
    }

    /** Runs the server: java shopserver.ShopServer [port] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8357;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/shop.json");
        System.out.println("Shop server at " + new ShopServer(data).start(port));
    }
}
