/*
 * Serves canned JSON for each request path from a local HTTP server on a free port and records
 * each path's last request body. It points api.domain and auth.domain at itself. It ignores the
 * request method and the query string, so every call to a path gets the same answer.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the statistics server and its sign-in service, which can't be had here. One small
 * HTTP server on 127.0.0.1 and a free port answers each path with the JSON its caller set (status
 * 200), and 404 where none is set. It keeps the last request body of each path, and points the
 * app's settings (the system properties api.domain and auth.domain) at itself.
 */
public final class Server {

    private final HttpServer http;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    private Server(HttpServer http) {
        this.http = http;
    }

    /** Starts the server and sets api.domain and auth.domain to it. */
    public static Server start() throws IOException {
        Server server = new Server(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        server.http.createContext("/", server::handle);
        server.http.start();
        String base = "http://127.0.0.1:" + server.http.getAddress().getPort();
        System.setProperty("api.domain", base);
        System.setProperty("auth.domain", base);
        return server;
    }

    /** Answers the path with this JSON from now on. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** The body of the last request to the path, or null when none came. */
    public String lastBody(String path) {
        return bodies.get(path);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String json = answers.get(path);
        byte[] out = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
