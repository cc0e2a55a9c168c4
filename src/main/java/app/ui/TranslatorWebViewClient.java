package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once the translate page has loaded, injects a script that hands the page's HTML to the
 * "JSBridge" interface (TranslatorJsBridge.showHTML).
 */
public final class TranslatorWebViewClient extends WebViewClient {
    public final WebView webView;

    public TranslatorWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadUrl("javascript:window.JSBridge.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
    }
}
