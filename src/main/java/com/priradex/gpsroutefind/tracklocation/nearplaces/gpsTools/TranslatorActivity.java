/*
 * Translates text by loading a translation web page inside an invisible WebView that is never
 * attached to the layout, with output passed back through a JavaScript bridge. onCreate fills the
 * spinner from the "lang" string list in the launching intent. It hands the "lang_symbols" list to
 * the ClickHandler on the translate button. translate builds a request URL from a target language
 * code and the text, and sets up the WebView with a bridge object and a page client. If that setup
 * throws, a ScreenRunnable is posted to the UI thread.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.ScreenClickListener;
import app.ui.ScreenRunnable;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;
import app.premium.Constants;

import app.listeners.ClickHandler;

import java.util.ArrayList;

import app.ui.TranslatorWebViewClient;
import app.ui.TranslatorJsBridge;

public class TranslatorActivity extends BaseActivity {
    /**
     * The spinner starts at position 0, which is the first entry of the "lang" list.
     */
    public static final int translation_spinner_selection = 0;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity.
     */
    public final Handler handler = new Handler();
    public TextView translatedText;
    public EditText sourceText;
    public View translateButton;
    public Spinner languageSpinner;
    public final PremiumHelper premiumHelper = PremiumHelperKt.create();
    public View progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);

        // Both lists come from the launching intent. Display names fill the spinner, and the code
        // list is passed to the button's click handler.
        ArrayList<String> languageList = getIntent().getStringArrayListExtra("lang");
        ArrayList<String> langCodes = getIntent().getStringArrayListExtra("lang_symbols");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(TranslatorActivity.this,
                android.R.layout.simple_spinner_item, languageList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        translatedText = findViewById(R.id.translatedTxt);
        sourceText = findViewById(R.id.editText);
        languageSpinner = findViewById(R.id.spinnerLang);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setSelection(translation_spinner_selection);
        translateButton = findViewById(R.id.translateFab);
        progressBar = findViewById(R.id.progressBar_home);

        premiumHelper.isPremium();

        // Clicks on the translate button go to ClickHandler, which is given the code list and this
        // activity.
        translateButton.setOnClickListener(new ClickHandler(1, this, langCodes));
        translatedText.setOnClickListener(new ScreenClickListener(this, 10));
    }

    public final void translate(String lang, String text) {
        // sl=auto leaves source-language detection to the page, and tl carries the target code.
        // Uri.encode escapes the text, so "hi there" becomes "hi%20there".
        String url = Constants.baseUrl("translate", "https://translate.google.co.in") + "/?view=home&op=translate&sl=auto&tl=" + lang + "&text=" + Uri.encode(text);
        Log.w("getTranslation", "getFromGoogle: " + url);
        try {
            // The WebView is never added to a layout and is set invisible, so the page loads
            // without being shown.
            final WebView myWebView = new WebView(TranslatorActivity.this);
            myWebView.setVisibility(View.INVISIBLE);
            myWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            WebSettings webSettings = myWebView.getSettings();
            // JavaScript must be enabled for the page to call the bridge. Turning off the cache
            // makes every request fetch the page fresh, and skipping images cuts the load.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadsImagesAutomatically(false);
            webSettings.setGeolocationEnabled(false);
            webSettings.setSupportZoom(false);
            // Exposes TranslatorJsBridge to page scripts under the name "JSBridge".
            myWebView.addJavascriptInterface(new TranslatorJsBridge(this), "JSBridge");
            myWebView.setWebViewClient(new TranslatorWebViewClient(myWebView));
            myWebView.loadUrl(url);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup is logged and a ScreenRunnable is posted to the UI
            // thread.
            runOnUiThread(new ScreenRunnable(TranslatorActivity.this, 29));
        }
    }


}
