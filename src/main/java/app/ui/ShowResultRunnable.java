package app.ui;

import android.text.Html;

/**
 * The app's own Runnables taking (kind, a, b); one case for each pair the code posts.
 */
public final class ShowResultRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public ShowResultRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                // Translator: take the translated text out of the page's HTML, then show it, or
                // report the server busy when the page holds none.
                TranslatorJsBridge bridge = (TranslatorJsBridge) a;
                String translation = extractTranslation((String) b);
                if (translation == null || translation.isEmpty()) {
                    new TranslatorStatusRunnable(bridge, 1).run();
                    return;
                }
                bridge.resultHtml = translation;
                new TranslatorStatusRunnable(bridge, 0).run();
                return;
            }
            case 12:
                // Places: the category search result becomes markers, cards and the list data.
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity) a).showResults((app.nearplaces.model.CategorySearch) b);
                return;
            default:
                return;
        }
    }

    /** The text of the page's "tlid-translation" element, or null when the page has none. */
    public static String extractTranslation(String html) {
        if (html == null) {
            return null;
        }
        int marker = html.indexOf("tlid-translation");
        if (marker < 0) {
            return null;
        }
        int start = html.indexOf('>', marker) + 1;
        int end = html.indexOf("</span></span>", start);
        if (start <= 0 || end < 0) {
            return null;
        }
        return Html.fromHtml(html.substring(start, end)).toString().trim();
    }
}
