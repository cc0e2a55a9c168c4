/*
 * Builds and loads an adaptive anchored banner ad into one of four screens, chosen by the integer
 * type. Any other type shows a long "place not found" toast instead. Each banner case creates a
 * fresh AdView and stores it in the screen's adView field. It then swaps the view into the
 * screen's adContainer, sizes it from the container's width, and only then requests an ad. The run
 * method touches views, so it has to run on the main thread. The target must be of the class its
 * type casts to, or a ClassCastException follows.
 */
package nearplaces.ui;

import android.content.Context;
import android.widget.Toast;

import app.ads.PaidEventLogger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlaceListActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressFromLocActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficAct;
import com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherActivity;

import app.weather.WeatherFragment;

/**
 * Runnable whose run dispatches on type. The pairing of type with the target's class is fixed by
 * whoever constructs it and is not checked until run.
 */
public final class AdBannerLoader implements Runnable {
    /**
     * Screen or task the action works on, matched to type: PlaceListActivity for 0,
     * AddressFromLocActivity for 1, LiveTrafficAct for 2, WeatherActivity for 3, and
     * CityWeatherTask for anything else.
     */
    public final Object target;
    public final int type;

    public AdBannerLoader(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PlaceListActivity activity = (PlaceListActivity) target;
                int mode = PlaceListActivity.defaultMode;
                activity.getClass();
                // A new AdView replaces any earlier one in the field. The old one is only detached
                // from the container by removeAllViews below; nothing here destroys it.
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                // Clearing the container first keeps a repeated run from stacking several banners
                // in the same container.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                AdSize adSize;
                android.view.Display display = activity.getWindowManager().getDefaultDisplay();

                android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // A container that has not been laid out yet reports a width of 0, which is why
                // the screen width is used as a fallback.
                float adWidthPixels = activity.adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to density-independent pixels, as the adaptive size call
                // expects. For example, a 1080-pixel container at density 2.75 gives 392.7, which
                // the int cast truncates to 392.
                int adWidth = (int) (adWidthPixels / density);
                // The ads library chooses the banner height for this width and the orientation
                // current at this call. The returned size fits only that orientation.
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                // Both the size and the unit id must be set before loadAd, because the ads library
                // rejects a load on an AdView that lacks either.
                activity.adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(adRequest);
                break;
            }

            case 1: {
                AddressFromLocActivity activity = (AddressFromLocActivity) target;

                activity.getClass();
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                AdSize adSize;
                android.view.Display display = activity.getWindowManager().getDefaultDisplay();

                android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = activity.adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                // Same sizing steps as the place list screen: container width in pixels, falling
                // back to screen width, divided by density.
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                activity.adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(adRequest);
                break;
            }

            case 2: {
                LiveTrafficAct activity = (LiveTrafficAct) target;
                int mode = LiveTrafficAct.defaultMode;

                activity.getClass();

                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                AdSize adSize;
                android.view.Display display = activity.getWindowManager().getDefaultDisplay();

                android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = activity.adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                activity.adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(adRequest);
                // Only the traffic screen's banner gets a paid-event listener. The PaidEventLogger
                // is built with 0 and given the activity as its owner before it is attached to the
                // AdView.
                PaidEventLogger paidEventListener = new PaidEventLogger(0);
                paidEventListener.owner = activity;
                activity.adView.setOnPaidEventListener(paidEventListener);
                break;
            }

            case 3: {
                WeatherActivity activity = (WeatherActivity) target;
                int mode = WeatherActivity.defaultValue;
                activity.getClass();
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                AdSize adSize;
                android.view.Display display = activity.getWindowManager().getDefaultDisplay();

                android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = activity.adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                // The weather screen sizes and loads its banner exactly like the other three. It
                // gets no paid-event listener.
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                activity.adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(adRequest);
                break;
            }

            default:
                // The fallback expects target to be the wrapper whose fragment field holds a
                // WeatherFragment. That fragment's host activity supplies the context for the
                // toast.
                WeatherFragment activity = ((app.weather.CityWeatherTask) target).fragment;
                // The toast's context is the fragment's hostActivity field, so a null host would
                // fail at getString.
                Context ctx = activity.hostActivity;
                Toast.makeText(ctx, ctx.getString(R.string.place_not_found), Toast.LENGTH_LONG).show();
        }
    }
}
