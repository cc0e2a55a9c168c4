// Stand-in for the OpenWeatherMap current-weather API server (api.openweathermap.org), served by StubServer.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the OpenWeatherMap current-weather API (GET /data/2.5/weather). The weather of a
 * place is read from stubs/stubserver/data/weather.csv: "q=City[,...]" picks the listed place of
 * that name; the temperature is in °C (the app asks units=metric). No key is a 401, an unknown
 * city a 404, both in the API's JSON.
 */
public final class WeatherHandler implements HttpHandler {
    static final String DATA = "stubs/stubserver/data/weather.csv";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (query.getOrDefault("appid", "").isEmpty()) {
            StubServer.reply(exchange, 401, "application/json", "{\"cod\":401,\"message\":\"Invalid API key.\"}");
            return;
        }
        List<String[]> places = readPlaces();
        String[] place = null;
        // Only q is looked up here: a request by id or by lat and lon, which the real API answers,
        // gets 404 in this stub, as does one without q.
        if (query.containsKey("q")) {
            String name = query.get("q").split(",")[0].trim();
            for (String[] p : places) {
                if (p[0].equalsIgnoreCase(name)) {
                    place = p;
                    break;
                }
            }
        }
        if (place == null) {
            StubServer.reply(exchange, 404, "application/json", "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        StubServer.reply(exchange, 200, "application/json", toJson(place));
    }

    static List<String[]> readPlaces() throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                places.add(line.split(","));
            }
        }
        return places;
    }

    static String toJson(String[] p) {
        // The stored °C value is sent whatever units asks, unlike the real API, which gives kelvin
        // when units is left out.
        double temp = Double.parseDouble(p[4]);
        long now = System.currentTimeMillis() / 1000;
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},\"weather\":[{\"id\":%s,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}],"
                        + "\"main\":{\"temp\":%.2f,\"pressure\":%s,\"humidity\":%s},\"wind\":{\"speed\":%s},\"dt\":%d,"
                        + "\"sys\":{\"country\":\"%s\"},\"name\":\"%s\",\"cod\":200}",
                p[3], p[2], p[8], p[9], p[10], p[11], temp, p[6], p[5], p[7], now, p[1], p[0]);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
