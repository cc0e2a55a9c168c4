package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseActivity;
import app.compat.PermissionCallbacks;
import app.premium.MapIcons;
import app.premium.ConsentResultForwarder;

/**
 * Splash: asks for ad consent, initialises ads (AdInitListener 1), shows an interstitial
 * (InterstitialCallback, AdDismissCallback 1) and then opens the next screen. Premium users skip
 * consent and ads.
 */
public class InitScreenGPLoc extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;

    /** The intro is shown once; IntroActivity.finishIntro sets this flag in prefs "prefs". */
    public static final String INTRO_SHOWN = "intro_shown";

    public ConsentManager consentManager;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public InterstitialAd interstitialAd;

    /** Holds the consent state of this device. */
    public static final class ConsentManager {
        public final ConsentInformation consentInformation;

        public ConsentManager(ConsentInformation consentInformation) {
            this.consentInformation = consentInformation;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // new_splash_logo (Remote Config) picks the logo.
        ((ImageView) findViewById(R.id.splash_logo)).setImageResource(MapIcons.newSplashLogo ? R.drawable.splash_logo_new : R.drawable.splash_logo);
        if (PremiumHelperKt.getPremiumHelper().isPremium()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::openNextScreen, 1000);
            return;
        }
        consentManager = new ConsentManager(UserMessagingPlatform.getConsentInformation(this));
        final PermissionCallbacks consentDone = new PermissionCallbacks(this, 26);
        consentManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ConsentResultForwarder(consentDone)),
                new PermissionCallbacks(consentDone, 26));
        // Consent given in an earlier session lets ads start at once.
        if (consentManager.consentInformation.canRequestAds()) {
            consentDone.handleConsentResult(null);
        }
    }

    /** The intro on the first run, the home screen afterwards. */
    public void openNextScreen() {
        boolean introShown = getSharedPreferences("prefs", MODE_PRIVATE).getBoolean(INTRO_SHOWN, false);
        startActivity(new Intent(this, introShown ? HomeActivity.class : IntroActivity.class));
        finish();
    }
}
