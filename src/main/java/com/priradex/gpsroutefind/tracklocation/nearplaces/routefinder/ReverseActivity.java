/*
 * Turns a typed place name into a latitude and longitude with the platform Geocoder, then lets the
 * user open that point on a map or share it. onCreate binds the views and sends clicks from the
 * search button, the coordinates panel and the share image to onClick, which branches on the view
 * id. A successful search stores the first match in address, latitude and longitude. The panel and
 * share branches read those fields, so their results depend on an earlier search.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;

import app.routefinder.ReverseClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import java.util.List;
import java.util.Locale;

public class ReverseActivity extends BaseActivity implements View.OnClickListener {
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    public EditText queryField;
    public TextView addressView;
    public View coordinatesHolder;
    public View shareButton;
    public Geocoder geocoder;
    public double latitude;
    public double longitude;
    /**
     * Raw list from the last geocoder call; only its first element is read.
     */
    public List addresses;
    public Address address;
    public ExtendedFloatingActionButton shareFab;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            // Both views are shown before the query is checked, and they are hidden again only
            // when the lookup fails.
            shareFab.setVisibility(View.VISIBLE);
            coordinatesHolder.setVisibility(View.VISIBLE);
            // getCurrentFocus can return null when no view has focus. The exception that follows
            // is caught, so the search still runs.
            try {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!queryField.getText().toString().equals("")) {
                try {
                    // Asks for at most one match. An empty result makes get(0) throw, and the
                    // catch hides the panel and the share button, so no earlier location is
                    // shown or shared.
                    addresses = geocoder.getFromLocationName(queryField.getText().toString(), 1);
                    address = (Address) addresses.get(0);
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();

                    // Shows the stored coordinates; for example, 12.5 and 77.25 give "Lat, Lng
                    // :12.5 , 77.25".
                    addressView.setText("Lat, Lng :" + address.getLatitude() + " , " + address.getLongitude());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    shareFab.setVisibility(View.GONE);
                    coordinatesHolder.setVisibility(View.GONE);
                    Toast.makeText(this, "Please, Try Again!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "latitude & longitude can't be null", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.holder_get_co_ordin) {
            try {
                // Before any successful search, address is null. The call then throws, and the
                // catch shows the failure toast instead of opening the map.
                latitude = address.getLatitude();
                longitude = address.getLongitude();
                // ShowLocAct reads the "lat" and "long" extras to place its marker.
                startActivity(new Intent(getApplicationContext(), ShowLocAct.class).putExtra("lat", latitude).putExtra("long", longitude));
            } catch (Exception e4) {
                e4.printStackTrace();
                Toast.makeText(this, "Map loading failed", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.share_img_co_ordin) {
            Intent sharintent = new Intent(Intent.ACTION_SEND);
            sharintent.setType("text/plain");
            sharintent.putExtra(Intent.EXTRA_SUBJECT, "Find the location at");
            // Uses the last stored coordinates. Before any search both are 0.0, which gives
            // query=0.0,0.0.
            sharintent.putExtra(Intent.EXTRA_TEXT, "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude);
            startActivity(Intent.createChooser(sharintent, "Share URL"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reverse_n1);
        queryField = (EditText) findViewById(R.id.query);
        addressView = (TextView) findViewById(R.id.address_reverse);
        coordinatesHolder = (View) findViewById(R.id.holder_get_co_ordin);
        shareButton = (View) findViewById(R.id.share_img_co_ordin);
        geocoder = new Geocoder(this, Locale.getDefault());
        addressView.setSelected(true);
        shareFab = (ExtendedFloatingActionButton) findViewById(R.id.loc_share);
        shareFab.setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(new ReverseClickListener(this, 0));
        coordinatesHolder.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // shareFab is this same view, so this call replaces the listener set on it above. Its
        // clicks then go to ReverseClickListener rather than to onClick.
        findViewById(R.id.loc_share).setOnClickListener(new ReverseClickListener(this, 1));
        premiumHelper.isPremium();
    }
}
