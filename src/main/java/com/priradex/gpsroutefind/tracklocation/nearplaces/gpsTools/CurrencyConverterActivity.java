/*
 * Builds the converter screen from three parallel currency arrays. It copies them into the static
 * PlaceTypes.currencies list and wires two picker sheets and a convert button. Each side's sheet
 * is built once in onCreate and reopened by DialogOpenListener. Selection and search go through
 * CurrencySelectCallback and CurrencySearchWatcher, which receive side 0 (source) or 1 (target).
 * The convert button posts ConvertRunnable, which holds the amount field and result label, to a
 * main-thread handler. fetchUrl is a blocking helper and has to run off the main thread, where
 * Android rejects network access.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;
import com.priradex.gpsroutefind.tracklocation.nearplaces.searchablespinnerlibrary.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.base.BaseActivity;
import app.listeners.AdInitListener;
import app.premium.Constants;
import app.premium.Currencies;
import app.premium.CurrencyAdapter;
import app.premium.PlaceTypes;
import app.ui.ConvertRunnable;
import app.ui.CurrencySearchWatcher;
import app.ui.CurrencySelectCallback;
import app.ui.DialogOpenListener;
import app.weather.binding.CurrencyPickerBinding;
import app.weather.binding.CurrencyConverterBinding;

/**
 * Currency converter: pick the source and target currency from a searchable sheet, type an
 * amount and convert it with the rates fetched for the source currency.
 */
public class CurrencyConverterActivity extends BaseActivity {
    public static final boolean DEFAULT_FLAG = false;
    /** Which spinner row adapter drew last (CurrencyArrayAdapter). */
    public static boolean toSpinnerActive;

    /**
     * The three arrays are parallel: index i holds the code, name and flag of one currency. An
     * entry added to one array must be added at the same position in the others. The onCreate loop
     * runs over currencyCodes.length, so a shorter names or flags array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] currencyCodes = {"USD", "INR", "EUR", "GBP", "JPY", "AUD", "CAD", "AED"};
    public final String[] currencyNames = {"US Dollar", "Indian Rupee", "Euro", "British Pound", "Japanese Yen", "Australian Dollar", "Canadian Dollar", "UAE Dirham"};
    public final int[] currencyFlags = {R.drawable.usd, R.drawable.ind, R.drawable.eur, R.drawable.gbp, R.drawable.jpy, R.drawable.aud, R.drawable.cad, R.drawable.aed};
    /**
     * Both indices point into the parallel arrays. The defaults 0 and 1 start the screen at USD to
     * INR.
     */
    public int fromIndex = 0;
    public int toIndex = 1;
    /**
     * Constants.baseUrl receives the key "rates" and a default host. The path ends in a slash,
     * leaving room for a currency code such as USD to be appended.
     */
    public final String ratesUrl = Constants.baseUrl("rates", "https://api.exchangerate-api.com") + "/v4/latest/";
    public String ratesJson;

    public final PremiumHelper premiumHelper = PremiumHelperKt.create();
    /**
     * Bound to the main looper, so a posted ConvertRunnable runs on the UI thread and can write to
     * the result label.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CurrencyConverterBinding binding;
    public ConvertRunnable convertRunnable;
    public View loadingView;
    public FrameLayout adContainer;
    public AdView adView;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding = new CurrencyConverterBinding((ConstraintLayout) findViewById(R.id.converter_root),
                (FrameLayout) findViewById(R.id.am_banner_e_curcon),
                (ConstraintLayout) findViewById(R.id.from_layout), (ConstraintLayout) findViewById(R.id.to_layout),
                (ImageView) findViewById(R.id.fromFlagIcon), (ImageView) findViewById(R.id.toFlagIcon),
                (TextView) findViewById(R.id.fromCodeText), (TextView) findViewById(R.id.toCodeText),
                (ImageView) findViewById(R.id.fromFlagImage), (ImageView) findViewById(R.id.toFlagImage),
                (TextView) findViewById(R.id.fromNameText), (TextView) findViewById(R.id.toNameText),
                (MaterialCardView) findViewById(R.id.mainCard), (ImageView) findViewById(R.id.swapImage),
                (SearchableSpinner) findViewById(R.id.currencySpinner), (TextView) findViewById(R.id.resultLabel));
        loadingView = findViewById(R.id.loadingView);
        EditText amountInput = findViewById(R.id.amountInput);
        // A single runnable is created here and reposted on every click. It reads the amount field
        // each time it runs.
        convertRunnable = new ConvertRunnable(this, (TextView) binding.resultLabel, amountInput);

        // The picker lists show every currency; the sheets filter it as the user types.
        PlaceTypes.currencies.clear();
        // The list is static, so it must be cleared before this loop. Without the clear, a second
        // launch of the screen would list every currency twice.
        for (int i = 0; i < currencyCodes.length; i++) {
            Currencies currency = new Currencies();
            currency.code = currencyCodes[i];
            currency.name = currencyNames[i];
            currency.drawable = currencyFlags[i];
            PlaceTypes.currencies.add(currency);
        }
        // Static copies of the starting flags: with indices 0 and 1, these are the usd and ind
        // drawables.
        PlaceTypes.fromFlag = currencyFlags[fromIndex];
        PlaceTypes.toFlag = currencyFlags[toIndex];
        // One helper fills both sides; each call passes that side's code, name, flag image and
        // flag icon views.
        showCurrency(fromIndex, binding.fromCodeText, binding.fromNameText, binding.fromFlagImage, binding.fromFlagIcon);
        showCurrency(toIndex, binding.toCodeText, binding.toNameText, binding.toFlagImage, binding.toFlagIcon);

        // Both sheets are inflated here in onCreate, before any tap, and each tap reopens the same
        // dialog instance.
        binding.fromLayout.setOnClickListener(new DialogOpenListener(createPicker(0), 0));
        binding.toLayout.setOnClickListener(new DialogOpenListener(createPicker(1), 1));
        // Posting queues the conversion on the main thread after the current click has been
        // handled, instead of running it inside the click.
        findViewById(R.id.convertBtn).setOnClickListener(v -> handler.post(convertRunnable));

        // Only non-premium users start the ad SDK, passing this activity and the value 5.
        if (!premiumHelper.isPremium()) {
            MobileAds.initialize(this, new AdInitListener(this, 5));
        }
    }

    /**
     * nameText and flagImage are typed as View and cast inside. Passing a view of another type
     * throws ClassCastException.
     */
    private void showCurrency(int index, TextView codeText, View nameText, View flagImage, ImageView flagIcon) {
        codeText.setText(currencyCodes[index]);
        ((TextView) nameText).setText(currencyNames[index]);
        ((ImageView) flagImage).setImageResource(currencyFlags[index]);
        flagIcon.setImageResource(currencyFlags[index]);
    }

    /** The searchable sheet of one side: 0 picks the source currency, 1 the target. */
    private BottomSheetDialog createPicker(int side) {
        // The dialog is created before its content so that the same instance can go to the
        // selection callback and the search watcher.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflated with no parent, because the sheet becomes the dialog's content view.
        View sheet = getLayoutInflater().inflate(R.layout.currency_picker, null);
        CurrencyPickerBinding views = new CurrencyPickerBinding((ConstraintLayout) sheet,
                sheet.findViewById(R.id.autoComplete), sheet.findViewById(R.id.recyclerView), side);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the static PlaceTypes.currencies list itself, together with the
        // callback for this side.
        views.recyclerView.setAdapter(new CurrencyAdapter(PlaceTypes.currencies, new CurrencySelectCallback(this, dialog, side), side == 0 ? 1 : 0));
        views.autoComplete.addTextChangedListener(new CurrencySearchWatcher(this, views, dialog, side));
        dialog.setContentView(sheet);
        return dialog;
    }

    /** Blocking HTTP GET: the body of a 200 answer, else an IOException. */
    public static String fetchUrl(String url) throws IOException {
        // openConnection does not connect; the request is sent, and the thread blocks, at the
        // first getResponseCode call.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200, such as 204, 404 or 500, becomes an IOException that
            // names the status and the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // try-with-resources closes the stream on every path, including a failed read.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read blocks until at least one byte arrives or returns -1 at end of stream. With
                // a 4096-byte buffer, the test > 0 ends the loop exactly at the end.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after both a returned body and a thrown IOException.
            connection.disconnect();
        }
    }
}
