/*
 * Shows the privacy and terms screen and starts billing setup, but when the "activity_executed"
 * flag in the "ActivityPREF" preferences is already true it opens InitScreenGPLoc at once and
 * closes itself. Both clickable views use PrivacyClickListener, told apart by an integer code: 0
 * for the terms view and 1 for Continue. The layout, billing and listeners are all set up before
 * the flag is read, so they run on every launch, including the ones that skip ahead.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.listeners.PrivacyClickListener;

public class StartActPrivacy extends Activity {

    public static final int STATE_DEFAULT = 0;

    public final PremiumHelper premiumHelper = PremiumHelperKt.createPremiumHelper();

    public View termsView;
    public View continueButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_act_privacy);
        // Billing starts before the flag check, so it runs even when this screen closes straight
        // away.
        premiumHelper.initBilling(this);

        termsView = findViewById(R.id.terms);
        termsView.setOnClickListener(new PrivacyClickListener(this, STATE_DEFAULT));

        continueButton = findViewById(R.id.btn_continue);
        // STATE_DEFAULT + 1 is 1, which gives Continue a different code from the terms view's 0.
        continueButton.setOnClickListener(new PrivacyClickListener(this, STATE_DEFAULT + 1));
        SharedPreferences sharedPreferences = getSharedPreferences("ActivityPREF", Context.MODE_PRIVATE);

        // The flag is written when the user presses Continue (PrivacyClickListener), so every
        // later launch skips this screen and goes directly to InitScreenGPLoc.
        boolean activityExecuted = sharedPreferences.getBoolean("activity_executed", false);
        if (activityExecuted) {
            startActivity(new Intent(this, InitScreenGPLoc.class));
            // Finishing removes this screen from the back stack, so Back from InitScreenGPLoc does
            // not return here.
            finish();

        }
    }
}
