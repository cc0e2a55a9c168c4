/*
 * Turns a latitude and longitude typed by the user into a street address with Android's Geocoder,
 * and lets the user open that point on a map screen or share it as a map search link. onCreate
 * wires every clickable view to this activity, and onClick dispatches on the view ID. The text
 * fields are parsed again on every click, so each action sees the current input. Non-premium users
 * get the ads SDK initialised, and a banner held in adView follows the activity's pause, resume
 * and destroy.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressFromLocActivity extends AppCompatActivity implements View.OnClickListener {
    public EditText latitudeInput;
    public EditText longitudeInput;
    public TextView addressText;
    public View addressHolder;
    public View shareImage;
    public ExtendedFloatingActionButton shareButton;
    /**
     * Holds the latest geocoder result; it is a raw list, read back with a cast to Address.
     */
    public List addressList;
    public FrameLayout adContainer;
    public AdView adView;
    public Geocoder geocoder;
    /**
     * Shared instance whose premium status decides in onCreate whether the banner area is hidden.
     */
    public final PremiumHelper premiumHelper = PremiumHelperKt.getInstance();

    @Override
    public void onClick(View v) {
        // The convert button reveals the result holder and share button before the input is
        // validated, so they show even when the lookup then fails.
        if (v.getId() == R.id.button) {
            addressHolder.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            try {
                // getCurrentFocus returns null when no view has focus; the resulting exception is
                // caught and printed so the lookup still runs.
                final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only emptiness is checked here; non-numeric text makes Double.valueOf throw
            // NumberFormatException, which lands in the catch below.
            if (!longitudeInput.getText().toString().equals("") && !latitudeInput.getText().toString().equals("")) {
                try {
                    // At most one result is requested; an empty list makes get(0) throw
                    // IndexOutOfBoundsException, which gets the same toast as bad input.
                    addressList = geocoder.getFromLocation(Double.valueOf(latitudeInput.getText().toString()), Double.valueOf(longitudeInput.getText().toString()), 1);
                    Address obj = (Address) addressList.get(0);
                    List<String> address = new ArrayList<>();
                    String finalAddress = "";
                    // Address lines are joined with no separator and the text is set once, on the
                    // last index, so lines "12 Main St" and "Springfield" give "12 Main
                    // StSpringfield". If getMaxAddressLineIndex returns -1, the loop body never
                    // runs and the previous text stays.
                    for (int i = 0; i <= obj.getMaxAddressLineIndex(); i++) {
                        address.add(obj.getAddressLine(i));
                        if (i == obj.getMaxAddressLineIndex()) {
                            for (String s : address) {
                                finalAddress = finalAddress + s;
                            }
                            addressText.setText(finalAddress);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Co-Ordinates Mismatch", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AddressFromLocActivity.this, "latitude & longitude can't be null", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.holder_addrs) {
            try {
                // Tapping the result holder passes the parsed coordinates as the double extras lat
                // and long; empty or non-numeric fields throw and show the failure toast instead.
                startActivity(new Intent(getApplicationContext(), ShowLocAct.class).putExtra("lat", Double.valueOf(latitudeInput.getText().toString())).putExtra("long", Double.valueOf(longitudeInput.getText().toString())));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AddressFromLocActivity.this, "Map loading failed", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.loc_share || v.getId() == R.id.share_img) {
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Find the location at");
                // Double.valueOf normalises the numbers, so inputs 12.5 and 77 become the query
                // 12.5,77.0.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.google" +
                        ".com/maps/search/?api=1&query=" + Double.valueOf(latitudeInput.getText().toString()) + "," + Double.valueOf(longitudeInput.getText().toString()));
                // If no installed activity accepts a plain-text send, a toast is shown instead of
                // the chooser.
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(sendIntent, "Share URL"));
                } else {
                    Toast.makeText(AddressFromLocActivity.this, "Google maps not installed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AddressFromLocActivity.this, "Map loading failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_loc_n1);
        latitudeInput = findViewById(R.id.latitude);
        longitudeInput = findViewById(R.id.longitude);
        addressText = findViewById(R.id.address_from_loc);
        addressHolder = findViewById(R.id.holder_addrs);
        shareImage = findViewById(R.id.share_img);
        shareButton = findViewById(R.id.loc_share);
        addressText.setSelected(true);
        shareButton.setOnClickListener(this);

        geocoder = new Geocoder(this, Locale.getDefault());
        findViewById(R.id.button).setOnClickListener(this);
        addressHolder.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        // Premium users get the banner container hidden, and the ads SDK is not initialised for
        // them.
        if (premiumHelper.isPremium()) {
            findViewById(R.id.ad_layout_banner_adrs_from_loc).setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this, new AdInitListener(this, 9));
        }
    }

    @Override
    public final void onPause() {
        // Each lifecycle hook is guarded because adView stays null while no banner has been
        // attached.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
