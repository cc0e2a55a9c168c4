/*
 * Tests the translator screen, built from an intent with parallel lists of language names and
 * codes, against a local HTTP server whose address goes in "base.url.translate". Instead of a
 * WebView page load, loadedPage takes the URL the activity logged under the "getTranslation" tag
 * and fetches it directly. Tests hand that HTML to TranslatorJsBridge.showHTML as the injected
 * script would. They check the extracted text, progress bar, clipboard copy, empty input, a page
 * with no translation and markup stripping.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.TranslatorJsBridge;
import app.ui.TranslatorWebViewClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private HttpServer server;
    private TranslatorActivity translator;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("base.url.translate", StubServer.baseUrl(server));
        // The two lists line up by index: French with fr, Spanish with es.
        Intent intent = new Intent()
                .putStringArrayListExtra("lang", new ArrayList<>(Arrays.asList("French", "Spanish")))
                .putStringArrayListExtra("lang_symbols", new ArrayList<>(Arrays.asList("fr", "es")));
        translator = Robolectric.buildActivity(TranslatorActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("base.url.translate");
        server.stop(0);
    }

    /** What the hidden WebView would load, and the page HTML its injected script hands the bridge. */
    private String loadedPage() throws Exception {
        // Uses the first log under the tag and everything from its first "http", so it throws when
        // nothing was logged.
        String message = ShadowLog.getLogsForTag("getTranslation").get(0).msg;
        String url = message.substring(message.indexOf("http"));
        return new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void translatesTextIntoChosenLanguageAndCopiesIt() throws Exception {
        translator.sourceText.setText("Hello world & house");
        // Position 1 is Spanish in the intent's lists.
        translator.languageSpinner.setSelection(1);
        translator.translateButton.performClick();
        assertEquals(View.VISIBLE, translator.progressBar.getVisibility());

        // Idling the looper after showHTML lets any work it posts to the main thread reach the
        // views.
        new TranslatorJsBridge(translator).showHTML(loadedPage());
        ShadowLooper.idleMainLooper();
        assertEquals("hola mundo & casa", translator.translatedText.getText().toString());
        assertEquals(View.GONE, translator.progressBar.getVisibility());

        // Tapping the translated text copies it to the clipboard.
        translator.translatedText.performClick();
        ClipboardManager clipboard = translator.getSystemService(ClipboardManager.class);
        assertEquals("hola mundo & casa", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void emptyTextIsIgnored() {
        translator.translateButton.performClick();
        assertEquals(View.GONE, translator.progressBar.getVisibility());
        // No log under the tag means no request URL was built.
        assertTrue(ShadowLog.getLogsForTag("getTranslation").isEmpty());
    }

    @Test
    public void pageWithoutTranslationReportsServerBusy() {
        // The bar is made visible first so the test can see the failure path hide it.
        translator.progressBar.setVisibility(View.VISIBLE);
        new TranslatorJsBridge(translator).showHTML("<html><body><div class=\"result\"></div></body></html>");
        ShadowLooper.idleMainLooper();
        assertEquals("Server busy please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, translator.progressBar.getVisibility());
    }

    @Test
    public void translationIsTakenOutOfThePageMarkup() {
        // Nested spans, a b tag and the &amp; entity come out as the plain text "bonjour & merci".
        new TranslatorJsBridge(translator).showHTML("<html><span class=\"tlid-translation translation\" lang=\"fr\">"
                + "<span title=\"\">bonjour &amp; <b>merci</b></span></span></html>");
        ShadowLooper.idleMainLooper();
        assertEquals("bonjour & merci", translator.translatedText.getText().toString());

        WebView page = new WebView(translator);
        // On page finish the client loads a javascript: URL that passes the page to
        // window.JSBridge.showHTML.
        new TranslatorWebViewClient(page).onPageFinished(page, "http://x/");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:window.JSBridge.showHTML("));
    }
}
