// Stand-in for the outside web servers the app calls (see the class comment).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the outside web servers the app calls (TomTom search and routing, the weather API,
 * the currency-rate source, the translate page): one small HTTP server on 127.0.0.1 that computes
 * each answer from the request and the small data files in stubs/stubserver/data. The app reads
 * each base URL from the system property "base.url.NAME" (app.premium.Constants.baseUrl); point
 * it at this server with -Dbase.url.NAME=http://127.0.0.1:PORT.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Starts the server on the given port (0 picks a free one) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for each outside server.
        server.createContext("/", new TranslateHandler());
        server.createContext("/v4/latest/", new RatesHandler());
        server.createContext("/data/2.5/weather", new WeatherHandler());
        server.createContext("/search/2/categorySearch/", new TomTomHandler());
        server.createContext("/routing/1/calculateRoute/", new TomTomHandler());
        server.start();
        return server;
    }

    /** The base URL of a started server. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sends a reply with the given status, content type and body. */
    public static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
