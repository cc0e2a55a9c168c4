/*
 * Drives the currency converter screen under Robolectric against a local HTTP server started fresh
 * for each test, whose address reaches the activity through the "base.url.rates" system property
 * set before the activity is built. openPicker and pick choose a currency by its "CODE-Name" row
 * label in the picker dialog. convert types an amount, taps Convert and polls the main looper
 * until the loading view hides. Tests read results from the activity's binding and cover picking,
 * cross rates, search filtering, refused amounts and an unreachable server.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    private HttpServer server;
    private CurrencyConverterActivity converter;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so each test's server gets its own address.
        server = StubServer.start(0);
        System.setProperty("base.url.rates", StubServer.baseUrl(server));
        converter = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clearing the property and stopping the server undo setUp, so the next test starts with
        // its own server and address.
        System.clearProperty("base.url.rates");
        server.stop(0);
    }

    /** Opens a side's picker sheet and returns its list, laid out. */
    private RecyclerView openPicker(View side) {
        // The click shows the picker dialog; idling the main looper runs the queued work so
        // getLatestDialog returns this sheet.
        side.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // A RecyclerView creates child views only after measure and layout; an exact 800-pixel
        // width and up to 3000 pixels of height give it room to bind the rows that pick searches
        // by child index.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 3000);
        return list;
    }

    /**
     * Searches only the laid-out children, so a row outside the measured area is not found and the
     * call fails with an AssertionError naming it.
     */
    private void pick(RecyclerView list, String row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvCurencyItem)).getText().toString().equals(row)) {
                item.findViewById(R.id.llItem).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Types the amount, taps Convert and waits for the background fetch to answer. */
    private String convert(String amount) throws InterruptedException {
        ((EditText) converter.findViewById(R.id.amountInput)).setText(amount);
        converter.findViewById(R.id.convertBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Polls at most 500 times with 10 ms sleeps, roughly five seconds, since the fetch answers
        // off the main thread; each pass idles the looper so the posted result is applied.
        for (int i = 0; i < 500 && converter.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, converter.loadingView.getVisibility());
        return ((TextView) converter.binding.resultLabel).getText().toString();
    }

    @Test
    public void convertsAmountBetweenPickedCurrencies() throws Exception {
        assertEquals("USD", converter.binding.fromCodeText.getText().toString());
        pick(openPicker(converter.binding.toLayout), "EUR-Euro");
        assertEquals("EUR", converter.binding.toCodeText.getText().toString());
        assertEquals("Euro", ((TextView) converter.binding.toNameText).getText().toString());
        // Picking a row also closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2.3", convert("2.5"));
    }

    @Test
    public void crossRateAndSameCurrency() throws Exception {
        pick(openPicker(converter.binding.fromLayout), "INR-Indian Rupee");
        pick(openPicker(converter.binding.toLayout), "GBP-British Pound");
        // 1000 INR at 0.79 / 83.2 GBP per INR.
        assertEquals("9.495", convert("1000"));
        // With both sides INR the amount comes back unchanged: 12.5 in gives 12.5 out.
        pick(openPicker(converter.binding.toLayout), "INR-Indian Rupee");
        assertEquals("12.5", convert("12.5"));
    }

    @Test
    public void searchFiltersCodesAndNamesAndPicksTheMatch() {
        RecyclerView list = openPicker(converter.binding.fromLayout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText search = sheet.findViewById(R.id.autoComplete);
        search.setText("DOLLAR");
        // Upper-case DOLLAR and lower-case eur both match, so the filter ignores case.
        assertEquals(3, list.getAdapter().getItemCount());
        search.setText("eur");
        assertEquals(1, list.getAdapter().getItemCount());
        // Filtering changed the rows, so the list is laid out again before pick can see the new
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 3000);
        pick(list, "EUR-Euro");
        assertEquals("EUR", converter.binding.fromCodeText.getText().toString());
        // fromIndex is 2 although the filtered list has one row, so the index points into the full
        // currency list.
        assertEquals(2, converter.fromIndex);
        assertEquals("", search.getText().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void emptyOrBadAmountIsRefused() throws Exception {
        // An empty and a malformed amount both give the same toast as a failed fetch; the
        // malformed one also leaves the result text empty while the label stays visible.
        convert("");
        assertEquals("exchange rates not found..,", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertEquals("", convert("12..5"));
        assertEquals("exchange rates not found..,", ShadowToast.getTextOfLatestToast());
        assertTrue(converter.binding.resultLabel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedFetchIsReported() throws Exception {
        // With the server stopped, the rate request cannot connect.
        server.stop(0);
        convert("3");
        assertEquals("exchange rates not found..,", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, converter.binding.resultLabel.getVisibility());
    }
}
