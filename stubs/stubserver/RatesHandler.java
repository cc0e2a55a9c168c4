// Stand-in for the currency-rate server (api.exchangerate-api.com), served by StubServer.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the currency-rate source (api.exchangerate-api.com): answers
 * GET /v4/latest/BASE with {"base":BASE,"rates":{CODE:rate,...}}, each rate worked out from
 * the units-per-US-dollar table data/rates.csv (code,units). An unknown base gives 404.
 */
public final class RatesHandler implements HttpHandler {
    static final String DATA = "stubs/stubserver/data/rates.csv";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = path.substring(path.lastIndexOf('/') + 1);
        Map<String, BigDecimal> perUsd = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
            String[] cols = line.split(",");
            if (cols.length == 2 && !cols[0].equals("code")) {
                perUsd.put(cols[0], new BigDecimal(cols[1]));
            }
        }
        BigDecimal baseUnits = perUsd.get(base);
        if (baseUnits == null) {
            StubServer.reply(exchange, 404, "application/json", "{\"result\":\"error\",\"error-type\":\"unsupported-code\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"base\":\"").append(base).append("\",\"rates\":{");
        boolean first = true;
        for (Map.Entry<String, BigDecimal> entry : perUsd.entrySet()) {
            BigDecimal rate = entry.getValue().divide(baseUnits, MathContext.DECIMAL64).stripTrailingZeros();
            json.append(first ? "" : ",").append('"').append(entry.getKey()).append("\":").append(rate.toPlainString());
            first = false;
        }
        json.append("}}");
        StubServer.reply(exchange, 200, "application/json", json.toString());
    }
}
