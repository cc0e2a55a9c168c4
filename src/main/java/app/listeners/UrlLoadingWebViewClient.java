/*
 * Loads each tapped link in the same WebView; returning true keeps the system from opening it
 * elsewhere.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
