/*
 * Lets the user pick a calling code from a spinner and type a mobile number; the lookup itself is
 * started by the listener on the find button. The spinner shows countrycode, and the same index in
 * country holds that code's label.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textfield.TextInputEditText;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;
import base.CountryPickerArrowListener;

import widgets.CountrySelectedListener;

import locator.ActionClickListener;

public class MobNumberLocatorActivity extends BaseActivity {

    /**
     * Index-aligned with countrycode, e.g. index 9 pairs "+1 (USA)" with "+1". Adding a country
     * means inserting into both arrays at the same position.
     */
    public final String[] country = {"+91(India)", "+63(Philippines)", "+98(Iran)", "+39(Italy)", "+92(Pakistan)",
            "+44(UK)", "+57(Columbia)","+60(Malaysia)","+64(New Zealand)","+1 (USA)","+49(Germany)","+81(Japan)","+966(Saudi Arabia)"
    ,"+61(Australia)","+234(Nigeria)","+86(China)","+27(South Africa)","+94(Sri Lanka)","+41(Switzerland)",
    "+66(Thailand)","+852(Hong Kong)","+62(Indonesia)","+48(Poland)","+34(Spain)","+256(Uganda)",
            "+249(Sudan)","+263(Zimbabwe)","+54(Argentina)"};

    public final String[] countrycode = {"+91", "+63", "+98", "+39", "+92", "+44", "+57","+60","+64","+1","+49","+81","+966"
    ,"+61","+234","+86","+27","+94","+41","+66","+852","+62","+48","+34","+256","+249","+263","+54"};

    public InterstitialAd interstitialAd;
    public TextInputEditText mobileNumberInput;
    public Spinner countryCodeSpinner;
    public ProgressDialog progressDialog;
    public String selectedCountryName;
    public String selectedCountryCode;
    public String mobileNumber;
    public static final int DEFAULT_INDEX = 0;
    public final PremiumHelper premiumHelper = PremiumHelperKt.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mob_num_locator_n1);

        try {
            Window window = getWindow();
            // A failure to tint the status bar is printed and ignored, so it doesn't stop setup.
            window.setStatusBarColor(Color.parseColor("#FFF0F5"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.ivBack).setOnClickListener(new ActionClickListener(this, 0));

        premiumHelper.isPremium();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mobileNumberInput = findViewById(R.id.mobile_number);
        countryCodeSpinner = findViewById(R.id.country_code);
        Button find = findViewById(R.id.find);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(), R.layout.spinner_layout, countrycode);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countryCodeSpinner.setAdapter(adapter);

        // Index 0 is "+91", so India is preselected.
        countryCodeSpinner.setSelection(DEFAULT_INDEX);
        countryCodeSpinner.setOnItemSelectedListener(new CountrySelectedListener(this, 2));
        find.setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.ivSpindown).setOnClickListener(new CountryPickerArrowListener(this, 9));
    }

    @Override
    public final void onDestroy() {
        // Dismisses a showing progress dialog before the activity is torn down, which avoids
        // leaking its window.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        super.onDestroy();
    }
}
