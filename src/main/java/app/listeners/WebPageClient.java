/*
 * WebView client whose mode picks plain or progress-tracked loading. Mode 0 only keeps links
 * inside the view. Other modes treat the activity as a WebPageAct and show its progress bar when a
 * link is followed, and mode 1 hides the bar when the page finishes.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priradex.gpsroutefind.tracklocation.nearplaces.WebPageAct;

public final class WebPageClient extends WebViewClient {
    public final Activity activity;
    public final int mode;

    public WebPageClient(Activity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (mode){
            case 0:
                webView.loadUrl(str);
                return true;
            default:
                ((WebPageAct) activity).progressBar.setVisibility(View.VISIBLE);
                webView.loadUrl(str);
                return true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (mode){
            case 0:
                // Both modes only pass the event on; the bar is shown when a link is followed
                // instead.
                super.onPageStarted(webView, str, bitmap);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (mode){
            default:
                super.onPageFinished(webView, str);
                return;
            case 1:
                super.onPageFinished(webView, str);
                ((WebPageAct) activity).progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
