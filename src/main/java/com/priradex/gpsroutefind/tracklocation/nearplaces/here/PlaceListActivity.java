/*
 * Shows places in a RecyclerView, titled with the "type" extra passed in by PlacesActivity. The
 * adapter receives no list from this activity, only a PlaceDetailsSheet built with this activity
 * and the value 2, which handles row taps. The ad SDK is started only for non-premium users.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;
import app.listeners.AdInitListener;
import app.premium.PlacesAdapter;
import nearplaces.ui.PlaceDetailsSheet;

/**
 * The last search's places as a list (PlacesAdapter kind 0); a row opens the details sheet
 * (PlaceDetailsSheet); a banner ad below for unpaid users (AdInitListener 7).
 */
public class PlaceListActivity extends BaseActivity {
    public static int defaultMode;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_list);
        ((TextView) findViewById(R.id.place_list_title)).setText(getIntent().getStringExtra("type"));
        RecyclerView list = findViewById(R.id.place_list);
        // A RecyclerView draws no rows until it has a layout manager. This one stacks the rows
        // vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PlacesAdapter(new PlaceDetailsSheet(this, 2)));
        // Premium status is looked up through the shared helper when the screen is created.
        if (!PremiumHelperKt.getPremiumHelper().isPremium()) {
            MobileAds.initialize(this, new AdInitListener(this, 7));
        }
    }
}
