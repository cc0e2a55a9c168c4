/*
 * Shows a fixed web page with JavaScript enabled, plus an OK button handled by ScreenClickListener
 * with code 7. WebPageClient with code 1 receives the page events. Pausing stops loading and
 * timers and resuming restarts them. finish or onDestroy, whichever comes first, destroys the
 * WebView and nulls the field, so the other one skips it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ui.ScreenClickListener;

import app.listeners.WebPageClient;

public class WebPageAct extends Activity {

    public static final int STATE_DEFAULT = 0;

    public WebView webView;
    public ProgressBar progressBar;
    public Button okButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_page);

        webView = findViewById(R.id.webView1);
        progressBar = findViewById(R.id.progressBar_wp);
        okButton = findViewById(R.id.btn_ok_web);

        webView.setWebViewClient(new WebPageClient(this, STATE_DEFAULT + 1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://privacy-policy.example/privacy-policy.html");

        okButton.setOnClickListener(new ScreenClickListener(this,7));
    }

    @Override
    public final void onPause() {

        super.onPause();
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            // pauseTimers is process-wide and pauses JavaScript timers for every WebView in the
            // app, not only this one.
            webView.pauseTimers();
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Undoes onPause, including the process-wide JavaScript timers.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public final void onDestroy() {

        // A screen destroyed without finish, as on rotation, still tears its WebView down.
        if (webView != null) {
            webView.destroy();
            // Setting the field to null makes the checks in onPause, onResume and finish skip a
            // destroyed WebView.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void finish() {

        // The WebView is torn down right after finish is requested, without waiting for onDestroy.
        super.finish();
        if (webView != null) {
            webView.removeAllViews();
            webView.setTag(null);
            webView.clearCache(true);
            webView.destroyDrawingCache();
            webView.destroy();
            // After this, onDestroy sees null and does not call destroy a second time.
            webView = null;
        }
    }
}
