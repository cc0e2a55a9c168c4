/*
 * Shows carrier, region and location details for a mobile number passed in the launching intent,
 * with optional native ads. onCreate reads the number, calling code and country label, then takes
 * one of two routes. For +63 it matches the leading digits against Philippine prefix lists. For
 * every other code it copies and opens an asset database, queries a cursor by the number's first
 * four digits and bare code, and hands that cursor to showLocationInfo. The cursor and database
 * helper are kept in fields so onDestroy can close them, and the native ad is released there too.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.listeners.AdInitListener;
import app.premium.AssetDatabaseHelper;
import data.PhilippinePrefixes;
import app.tasks.SeriesDatabase;

import app.base.BaseActivity;

import locator.DialogOkListener;
import locator.NativeAdLoadListener;
import locator.ShowMapClickListener;

import ads.AdLoadFailedListener;

public class DetailsActivity extends BaseActivity {

    public TextView networkProviderView;
    public TextView regionView;
    public TextView locationView;
    /**
     * Result of the location query, set in onCreate only on the non-Philippine route and closed in
     * onDestroy.
     */
    public Cursor cursor;
    /**
     * Calling code with its plus sign, e.g. "+91"; onCreate sets it to "+91" when the intent
     * carries none.
     */
    public String countryCode;
    /**
     * Country label from the intent. The location fallbacks take the text from after the first "("
     * up to, but not including, the last character, so the label needs a "(" and must end with the
     * closing parenthesis.
     */
    public String country;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created only for non-Philippine numbers and null otherwise, which is why onDestroy checks it
     * before closing.
     */
    public SeriesDatabase dbHelper;
    public Button refreshButton;
    /**
     * Destroyed in onDestroy when non-null.
     */
    public NativeAd nativeAd;
    public CheckBox mStartMutedCheckbox;
    public TextView adStatusTextView;
    /**
     * Shared instance; when it reports premium, onCreate skips initialising the ads SDK.
     */
    public final PremiumHelper premiumHelper = PremiumHelperKt.getInstance();

    /**
     * Starts a native-ad request. The loaded ad is handed to NativeAdLoadListener, and load
     * failures go to AdLoadFailedListener; both are bound to this activity. The refresh button is
     * disabled before the request goes out, so it can't fire again while this request is pending.
     */
    public final void loadNativeAd() {
        refreshButton.setEnabled(false);
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(new NativeAdLoadListener(this));

        // Video options
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(mStartMutedCheckbox.isChecked())
                .build();

        // Whether video ads start muted follows the checkbox state at the moment of this call; a
        // later change to the checkbox only affects the next load.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Set ad listener to handle ad events
        AdLoader adLoader = builder
                .withAdListener(new AdLoadFailedListener(this, 4))
                .build();

        // Load the ad
        adLoader.loadAd(new AdRequest.Builder().build());
        // loadAd returns before the ad arrives, so the status text is cleared when the request is
        // made, not when it completes.
        adStatusTextView.setText("");
    }
    /**
     * Fills region, provider and location from the first row of the cursor, keyed by the calling
     * code without its plus sign. Column 3 is read as the provider and column 4 as the region. A
     * null cursor skips the switch and sets only the country-label location. A code with no case
     * leaves the provider and region text as it was, but still sets the location below.
     */
    public final void showLocationInfo(String countryCode, String mobileNumber, Cursor cursor) {
        if (cursor != null) {
            // Puts the cursor on row 0, so the cases can read column 4 before their own
            // moveToFirst. On an empty result it returns false, and the count checks keep every
            // column read from running.
            cursor.moveToFirst();
            switch (countryCode) {
                // Most cases first set a fixed country label, then overwrite it with column 4 when
                // a row exists. With no row, the label stays and the provider reads "Not
                // Available".
                case "1":
                    regionView.setText("USA");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "27":
                    regionView.setText("South Africa");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "34":
                    regionView.setText("Spain");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                // Italy, like 44, 57, 60, 64, 92 and 98, keeps its fixed label even when a row
                // exists; only the provider comes from the row.
                case "39":
                    regionView.setText("Italy");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "41":
                    regionView.setText("Switzerland");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "44":
                    regionView.setText("United Kingdom");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "48":
                    regionView.setText("Poland");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "49":
                    regionView.setText("Germany");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "54":
                    regionView.setText(" Buenos Aires,Argentina");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "57":
                    regionView.setText("Columbia, USA");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "60":
                    regionView.setText("Malaysia");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "61":
                    regionView.setText("Australia");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "62":
                    regionView.setText("Indonesia");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "64":
                    regionView.setText("New  Zealand");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "66":
                    regionView.setText("Thailand");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "81":
                    regionView.setText("Japan");

                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");

                    }
                    break;
                case "86":
                    regionView.setText("China");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;

                // India sets no fixed label. With a row, both provider and region come from it.
                // With none, the invalid-number dialog opens and both views keep their previous
                // text.
                case "91":
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                        regionView.setText(cursor.getString(4));
                    } else {
                        showInvalidNumberDialog();
                    }

                    break;
                case "92":
                    regionView.setText("Pakistan");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "94":
                    regionView.setText("Sri Lanka");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "98":
                    regionView.setText("Iran");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "234": {
                    regionView.setText("Nigeria");
                    // Logs the Nigerian row count under a fixed tag.
                    Log.d("Nigeria SIZE", cursor.getCount() + "");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                }
                case "256":
                    regionView.setText("Kampala,Uganda");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                    }
                    break;
                case "249":
                    regionView.setText("Sudan");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "263":
                    regionView.setText("Zimbabwe");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "852":
                    regionView.setText("Hong Kong");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;
                case "966":
                    regionView.setText("Saudi ");
                    if (cursor.getCount() > 0) {
                        regionView.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        networkProviderView.setText(cursor.getString(3));
                    } else {
                        networkProviderView.setText("Not Available");
                    }
                    break;

            }
            // Maps the stored column-4 region text to display text. The match ignores case only,
            // so spaces count. "Boston " and "Saudi " need their trailing space, " Buenos Aires"
            // its leading one, and "Mumbai  Telecom Region" its double space. A change to the
            // stored region text needs the same change here, or the row drops to the country-label
            // fallback. An empty result has no region text and takes the country label at once.
            if (cursor.getCount() == 0) {
                locationView.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
            } else if (cursor.getString(4).equalsIgnoreCase("Andhra Pradesh Telecom Region")) {
                locationView.setText("Andra Pradesh/Telangana, India");
            } else if (cursor.getString(4).equalsIgnoreCase("WestBengal Telecom Region")) {
                locationView.setText("WestBengal, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
                locationView.setText("Uttar Pradesh(West)/UttaraKhand, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(E) Telecom Region")) {
                locationView.setText("Uttar Pradesh(East), India");
            } else if (cursor.getString(4).equalsIgnoreCase("TamilNadu Telecom Region")) {
                locationView.setText("Tamil Nadu, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Rajasthan Telecom Region")) {
                locationView.setText("Rajasthan, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Orissa Telecom Region")) {
                locationView.setText("Odissa, India");
            } else if (cursor.getString(4).equalsIgnoreCase("NorthEastIndia Telecom Region")) {
                locationView.setText("North Eastern India");
            } else if (cursor.getString(4).equalsIgnoreCase("Mumbai  Telecom Region")) {
                locationView.setText("Mumbai, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Maharashtra Telecom Region")) {
                locationView.setText("Maharastra, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Madhya Pradesh & Chhattisgarh Telecom  Region")) {
                locationView.setText("Madhya Pradesh & Chattisgarh, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Kolkata Telecom Region")) {
                locationView.setText("Kolkata, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Kerala Telecom Region")) {
                locationView.setText("Kerala, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Karnataka Telecom Region")) {
                locationView.setText("Karnata, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Jammu&Kashmir Telecom Region")) {
                locationView.setText("Jammu & Kashmir, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Himachal Pradesh Telecom Region")) {
                locationView.setText("Himachal Pradesh, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Haryana Telecom Region")) {
                locationView.setText("Haryana, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Gujarat Telecom Region")) {
                locationView.setText("Gujarat, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Delhi Telecom Region")) {
                locationView.setText("Delhi, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Chennai Telecom Region")) {
                locationView.setText("Chennai, TamilNadu, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Bihar & Jharkhand Telecom Region")) {
                locationView.setText("Bihar/Jharkhad, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Assam Telecom Region")) {
                locationView.setText("Assam, India");
            } else if (cursor.getString(4).equalsIgnoreCase("Italy")) {
                locationView.setText("Italy, Europe");
            } else if (cursor.getString(4).equalsIgnoreCase("Pakistan")) {
                locationView.setText("Pakistan, Asia(South-East)");
            } else if (cursor.getString(4).equalsIgnoreCase("New Zealand")) {
                locationView.setText("New Zealand, Australia-Ocenia");
            } else if (cursor.getString(4).equalsIgnoreCase("United Kingdom")) {
                locationView.setText("UK, Europe");
            } else if (cursor.getString(4).equalsIgnoreCase("Colombia")) {
                locationView.setText("Colombia, South-America");
            } else if (cursor.getString(4).equalsIgnoreCase("Malaysia")) {
                locationView.setText("Malaysia, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Iran")) {
                locationView.setText("Iran, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Boston ")) {
                locationView.setText("Boston, USA");
            } else if (cursor.getString(4).equalsIgnoreCase("US Region")) {
                locationView.setText("U.S, North-America");
            } else if (cursor.getString(4).equalsIgnoreCase("Cambridge")) {
                locationView.setText("Cambridge, England");
            } else if (cursor.getString(4).equalsIgnoreCase("Germany")) {
                locationView.setText("Germany, Europe");
            } else if (cursor.getString(4).equalsIgnoreCase("Takano")) {
                locationView.setText("Takano, Japan");
            } else if (cursor.getString(4).equalsIgnoreCase("Niijima island")) {
                locationView.setText("Niijima Island, Japan");
            } else if (cursor.getString(4).equalsIgnoreCase("Kashihara")) {
                locationView.setText("Kashihara, Japan");
            } else if (cursor.getString(4).equalsIgnoreCase("Saudi ")) {
                locationView.setText("Saudi Arabian, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Nigeria")) {
                locationView.setText("Nigeria, Africa");
            } else if (cursor.getString(4).equalsIgnoreCase("China")) {
                locationView.setText("China, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("South Africa")) {
                locationView.setText("South Africa, Africa");
            } else if (cursor.getString(4).equalsIgnoreCase("Sri Lanka")) {
                locationView.setText("Sri Lanka, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Switzerland")) {
                locationView.setText("Switzerland, Europe");
            } else if (cursor.getString(4).equalsIgnoreCase("Thailand")) {
                locationView.setText("Thailand, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Hong Kong")) {
                locationView.setText("Hong Kong, China");
            } else if (cursor.getString(4).equalsIgnoreCase("Indonesia")) {
                locationView.setText("Indonesia, Asia");
            } else if (cursor.getString(4).equalsIgnoreCase("Poland")) {
                locationView.setText("Poland, Europe");
            } else if (cursor.getString(4).equalsIgnoreCase("Madrid,Spain")) {
                locationView.setText("Madrid, Spain");
            } else if (cursor.getString(4).equalsIgnoreCase("Kampala")) {
                locationView.setText("Kampala, Uganda, East Africa");
            } else if (cursor.getString(4).equalsIgnoreCase("Sudan")) {
                locationView.setText("Sudan, North Africa");
            } else if (cursor.getString(4).equalsIgnoreCase("Zimbabwe")) {
                locationView.setText("Zimbabwe, Africa");
            }else if (cursor.getString(4).equalsIgnoreCase(" Buenos Aires")) {
                locationView.setText("Buenos Aires, Argentina, South America");
            }else {
                // Fall back to the name in parentheses, e.g. "+91(India)" -> "India"
                locationView.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
            }
        } else {
            // Null cursor: for "+1 (USA)", indexOf("(") is 3 and the length is 8, so substring(4,
            // 7) gives "USA".
            locationView.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
        }
    }

    /**
     * Modal prompt used for a missing number, a number that matches no known prefix and a lookup
     * that fails.
     */
    public final void showInvalidNumberDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Location");
        builder.setMessage("Please enter a Valid mobile number");
        builder.setPositiveButton("OK", new DialogOkListener(this));
        // Each call builds and shows a new dialog; none is kept in a field.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Reads the intent extras "mobile", "country_code" and "country", binds the views and picks
     * the lookup route. Any Exception during setup ends in the invalid-number dialog. That
     * includes a number shorter than the substring lengths on either route.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_n);


        // The ads SDK is initialised only for non-premium users, and AdInitListener receives its
        // completion callback.
        if (!premiumHelper.isPremium()) MobileAds.initialize(DetailsActivity.this, new AdInitListener(DetailsActivity.this, 8));

        try {
            String mobNumber = getIntent().getStringExtra("mobile");
            countryCode = getIntent().getStringExtra("country_code");
            country = getIntent().getStringExtra("country");

            // A missing code means India. The database route then strips the plus sign and queries
            // with "91".
            if (countryCode == null) {
                countryCode = "+91";
            }
            Button showMapButton = findViewById(R.id.show_map);
            networkProviderView = findViewById(R.id.network_provider);
            regionView = findViewById(R.id.region);
            locationView = findViewById(R.id.location);
            regionView.setSelected(true);
            locationView.setSelected(true);
            TextView countryCodeNumber = findViewById(R.id.country_code);

            // A missing number skips both routes and the map-button wiring, and only shows the
            // dialog.
            if (mobNumber != null) {
                // Philippine numbers are resolved from prefix lists, all others from the database
                if (!countryCode.equals("+63")) {
                    dbHelper = new SeriesDatabase(this, 15);
                    try {
                        ((AssetDatabaseHelper) dbHelper.assetDbHelper).copyIfMissing();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Copy failure is rethrown as an Error. Error is not an Exception, so the
                        // catch at the end of onCreate does not handle it and it propagates out of
                        // the method.
                        throw new Error("Unable to create DataBase");
                    }
                    // The database is opened only after the copy step, and the query below needs
                    // it open.
                    dbHelper.openDatabase();
                    // Looks up by the first four digits and the bare calling code, e.g.
                    // "9876543210" with "+91" queries ("9876", "91"). A number shorter than four
                    // characters throws here, and the catch-all asks for a valid number.
                    cursor = dbHelper.queryLocation(mobNumber.substring(0, 4), countryCode.replace("+", ""));
                    // Shows the label exactly as received, e.g. "+91(India)".
                    countryCodeNumber.setText(country);
                    TextView mobileNumberView = findViewById(R.id.mobile_number);
                    mobileNumberView.setText(mobNumber);

                    // Passes the bare code, so the switch in showLocationInfo matches "91" rather
                    // than "+91".
                    showLocationInfo(countryCode.replace("+", ""), mobNumber, cursor);
                } else {
                    // E.g. "9171234567" gives "9171" and "917". Each list is checked with a
                    // leading "0", so "09171" is tested against the post-paid list and "0917"
                    // against the rest.
                    String numPrefix4Digit = mobNumber.substring(0, 4);
                    String numPrefix3Digit = mobNumber.substring(0, 3);
                    countryCodeNumber.setText(country);
                    TextView mobileNumberView = findViewById(R.id.mobile_number);
                    mobileNumberView.setText(mobNumber);
                    // Order sets precedence: the four-digit post-paid match is tried before the
                    // three-digit lists, and the first list that matches names the provider.
                    if (PhilippinePrefixes.globePostPaidPrefixes.contains("0" + numPrefix4Digit)) {
                        networkProviderView.setText("Globe-PostPaid");
                    } else if (PhilippinePrefixes.globePrefixes.contains("0" + numPrefix3Digit)) {
                        networkProviderView.setText("Globe");
                    } else if (PhilippinePrefixes.smartPrefixesB.contains("0" + numPrefix3Digit)) {
                        networkProviderView.setText("Smart");
                    } else if (PhilippinePrefixes.smartPrefixesA.contains("0" + numPrefix3Digit)) {
                        networkProviderView.setText("Smart");
                    } else if (PhilippinePrefixes.tntPrefixes.contains("0" + numPrefix3Digit)) {
                        networkProviderView.setText("TNT");
                    } else if (PhilippinePrefixes.globeTmPrefixes.contains("0" + numPrefix3Digit)) {
                        networkProviderView.setText("Globe/TM");
                    } else {
                        // No prefix matched: the dialog opens, but location and region below are
                        // still set to the Philippines.
                        showInvalidNumberDialog();
                    }
                    locationView.setText("Philippines, Asia");

                    regionView.setText("Philippines");

                }
                // Wired on both routes, but only when a number was supplied.
                showMapButton.setOnClickListener(new ShowMapClickListener(this, 0));


            } else {
                showInvalidNumberDialog();
            }

        } catch (Exception e) {
            // Any failure in setup, including a short number or the lookup itself, ends in the
            // same dialog.
            e.printStackTrace();
            showInvalidNumberDialog();
        }
    }

    /**
     * Releases what this activity holds. The cursor is closed before the asset database helper,
     * and failures there are swallowed, so the native-ad cleanup after the try still runs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                ((AssetDatabaseHelper) dbHelper.assetDbHelper).close();
            }
        } catch (Exception e) {
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
