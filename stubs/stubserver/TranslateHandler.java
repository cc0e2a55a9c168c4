// Stand-in for the translate web page server (translate.google.co.in), served by StubServer.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the translate web page (translate.google.co.in): answers
 * GET /?sl=auto&tl=LANG&text=TEXT with a page that holds the translation of TEXT into
 * LANG, made word by word from the word list data/translate_words.csv (lang,word,translation);
 * a word not in the list stays as it is. Without a language or text the page holds no result;
 * any other path is not found.
 */
public final class TranslateHandler implements HttpHandler {
    static final String DATA = "stubs/stubserver/data/translate_words.csv";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/")) {
            StubServer.reply(exchange, 404, "text/plain", "not found: " + exchange.getRequestURI().getPath());
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String lang = query.get("tl");
        String text = query.get("text");
        StringBuilder page = new StringBuilder("<html><head><title>Translate</title></head><body><div class=\"result\">");
        if (lang != null && text != null && !text.trim().isEmpty()) {
            Map<String, String> words = words(lang);
            StringBuilder out = new StringBuilder();
            for (String word : text.trim().split("\\s+")) {
                String translated = words.get(word.toLowerCase(Locale.ROOT));
                out.append(out.length() == 0 ? "" : " ").append(translated != null ? translated : word);
            }
            page.append("<span class=\"tlid-translation translation\" lang=\"").append(escape(lang))
                    .append("\"><span title=\"\">").append(escape(out.toString())).append("</span></span>");
        }
        page.append("</div></body></html>");
        StubServer.reply(exchange, 200, "text/html; charset=utf-8", page.toString());
    }

    private static Map<String, String> words(String lang) throws IOException {
        Map<String, String> words = new HashMap<>();
        List<String> lines = Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] cols = line.split(",");
            if (cols.length == 3 && cols[0].equals(lang)) {
                words.put(cols[1], cols[2]);
            }
        }
        return words;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
