/*
 * Receives HTML from JavaScript running in a WebView and hands it to TranslatorActivity's handler
 * inside a ShowResultRunnable.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity;

public final class TranslatorJsBridge {
    public final TranslatorActivity activity;
    /**
     * TranslatorStatusRunnable mode 0 reads this as the translated text to display.
     */
    public String resultHtml;

    public TranslatorJsBridge(TranslatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Interface methods run on a WebView background thread, which is why the work is posted to the
     * handler instead of touching views here.
     */
    @JavascriptInterface
    public void showHTML(String html) {
        // Post via the activity's handler
        activity.handler.post(new ShowResultRunnable(11,this, html));
    }
}
