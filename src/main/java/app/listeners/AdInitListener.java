/*
 * Reacts to the Mobile Ads SDK finishing initialization by setting up ads on the screen that
 * created the listener. The constructor fixes an activity and an integer kind, and
 * onInitializationComplete switches on kind, casts the activity to the matching screen class and
 * writes that screen's fields directly. Every branch except the splash one first logs each
 * adapter's name, description and latency. Banner screens then either post a loader onto their
 * banner container or hide the banner layout, depending on the network. Native-ad screens bind a
 * refresh button, a mute checkbox and a status text before requesting an ad, and the splash branch
 * starts an interstitial load; kind and the activity's class must agree, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlaceListActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressFromLocActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficAct;
import com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherActivity;

import app.ads.InterstitialCallback;
import app.location.CompHomeClickListener;
import app.numlocator.DetailsClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AdLoadRunnable;
import app.routefinder.GeoHomeClickListener;
import nearplaces.ui.AdBannerLoader;

import java.util.Arrays;
import java.util.Map;

// Runs the per-screen setup once the Mobile Ads SDK has initialized; kind selects the screen.
public final class AdInitListener implements OnInitializationCompleteListener {

    /**
     * Chooses the branch: 0 HomeActivity, 1 InitScreenGPLoc, 2 CameraActivity, 3 CompHomeS, 4
     * MapActivity, 5 CurrencyConverterActivity, 6 SpeedoMeterActivity, 7 PlaceListActivity, 8
     * DetailsActivity, 9 AddressFromLocActivity, 10 GeoHomeActivity, 11 LiveTrafficAct, and any
     * other value WeatherActivity.
     */
    public final int kind;
    /**
     * The screen whose views and fields the chosen branch writes; it is held for as long as the
     * listener lives.
     */
    public final Activity activity;

    /**
     * Both values are stored without checks, so a kind that does not match the activity's class
     * only fails when the SDK calls back.
     */
    public AdInitListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Receives the SDK's InitializationStatus, whose adapter status map is keyed by adapter class
     * name; every branch returns from inside the switch, so nothing runs after it.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                HomeActivity home = (HomeActivity) activity;
                int homeState = HomeActivity.DEFAULT_STATE;
                // These checks throw NullPointerException before any view is touched if the
                // activity or the status is null; the other branches get the same check on the
                // activity from calling getClass() on it.
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
                // Each map entry becomes one debug line tagged MyApp, and an empty map logs
                // nothing.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Slot 0 is filled now and slots 1 and 2 only after checkNotNull(status),
                    // because getDescription() needs a non-null status; a key with no value throws
                    // there.
                    Object[] args = {adapterClass, null, null};
                    Intrinsics.checkNotNull(status);
                    args[1] = status.getDescription();
                    args[2] = status.getLatency();
                    // getLatency() returns an int, which is autoboxed to Integer for the %d
                    // conversion, so a latency of 120 prints as "Latency: 120".
                    String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(args, 3));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    Log.d("MyApp", format);
                }
                // Only the button lookup is checked non-null, so a layout without btn_refresh_nhm
                // fails here, while the checkbox and text view are stored even if their lookups
                // return null.
                View findViewById = home.findViewById(R.id.btn_refresh_nhm);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                home.refreshButton = (Button) findViewById;
                home.startMutedCheckBox = (CheckBox) home.findViewById(R.id.cb_start_muted_nhm);
                home.videoStatus = (TextView) home.findViewById(R.id.tv_video_status_nhm);
                Button button = home.refreshButton;
                // The click listener (HomeMenuClickListener, kind 6) is attached before
                // refreshAd() starts the first load, so a tap during that load already reaches it.
                if (button != null) {
                    button.setOnClickListener(new HomeMenuClickListener(home, 6));
                    home.refreshAd();
                    return;
                }
                // throwUninitializedProperty always throws UninitializedPropertyAccessException
                // naming refreshButton. The throw null after it is never reached and only ends the
                // case for Java's reachability rules.
                Intrinsics.throwUninitializedProperty("refreshButton");
                throw null;
            case 1:
                InitScreenGPLoc splash = (InitScreenGPLoc) activity;
                int splashState = InitScreenGPLoc.DEFAULT_STATE;
                splash.getClass();
                // This branch logs nothing and touches no view. It starts an interstitial load
                // with a default AdRequest and hands the result to InterstitialCallback with kind
                // 2.
                InterstitialAd.load(splash, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialCallback(splash, 2));
                return;
            case 2:
                CameraActivity camera = (CameraActivity) activity;
                int cameraState = CameraActivity.STATE_DEFAULT;
                camera.getClass();
                // From here on, a map key with no value throws NullPointerException from
                // getDescription(), not the checkNotNull failure used in the home branch.
                Map<String, AdapterStatus> statusMap2 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass2 : statusMap2.keySet()) {
                    AdapterStatus status2 = statusMap2.get(adapterClass2);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass2, status2.getDescription(), Integer.valueOf(status2.getLatency())));
                }
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                // getActiveNetworkInfo() returns null when there is no active network, and that
                // case takes the hide path below.
                ConnectivityManager connectivityManager = (ConnectivityManager) camera.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // isConnectedOrConnecting() is also true while a connection is still being set up,
                // so the banner is attempted then too.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    camera.adContainer = (FrameLayout) camera.findViewById(R.id.am_banner_cam_comp_pg);
                    // View.post queues the ScreenRunnable (kind 27) on the UI thread's message
                    // queue, so the banner work runs after this callback returns and after
                    // adContainer has been stored.
                    camera.adContainer.post(new app.ui.ScreenRunnable(camera, 27));
                    return;
                }
                // When offline, the outer banner layout is set to GONE rather than the inner
                // container, so it takes no space; adContainer stays unassigned in this case.
                camera.findViewById(R.id.ad_layout_banner_cam_comp).setVisibility(View.GONE);
                return;
            case 3:
                CompHomeS compHome = (CompHomeS) activity;
                int compHomeState = CompHomeS.DEFAULT_STATE;
                compHome.getClass();
                Map<String, AdapterStatus> statusMap3 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass3 : statusMap3.keySet()) {
                    AdapterStatus status3 = statusMap3.get(adapterClass3);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass3, status3.getDescription(), Integer.valueOf(status3.getLatency())));
                }
                // None of the compass-home lookups is null-checked, so a missing
                // btn_refresh_chome_n1 throws NullPointerException at setOnClickListener.
                compHome.refreshButton = (Button) compHome.findViewById(R.id.btn_refresh_chome_n1);
                compHome.startMutedCheckBox = (CheckBox) compHome.findViewById(R.id.cb_start_muted_chome_n1);
                compHome.videoStatusText = (TextView) compHome.findViewById(R.id.tv_video_status_chome_n1);
                // CompHomeClickListener with kind 2 is attached before refreshAd() starts the
                // first load.
                compHome.refreshButton.setOnClickListener(new CompHomeClickListener(compHome, 2));
                compHome.refreshAd();
                return;
            case 4:
                MapActivity map = (MapActivity) activity;
                int mapState = MapActivity.DEFAULT_STATE;
                map.getClass();
                Map<String, AdapterStatus> statusMap4 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass4 : statusMap4.keySet()) {
                    AdapterStatus status4 = statusMap4.get(adapterClass4);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass4, status4.getDescription(), Integer.valueOf(status4.getLatency())));
                }
                // The map screen uses the same network gate as the camera screen, with its own
                // container and layout ids and ScreenRunnable kind 28.
                ConnectivityManager connectivityManager2 = (ConnectivityManager) map.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnectedOrConnecting()) {
                    map.adContainer = (FrameLayout) map.findViewById(R.id.am_banner_map_comp);
                    map.adContainer.post(new app.ui.ScreenRunnable(map, 28));
                    return;
                }
                map.findViewById(R.id.ad_layout_banner_map_comp).setVisibility(View.GONE);
                return;
            case 5:
                CurrencyConverterActivity converter = (CurrencyConverterActivity) activity;
                boolean converterFlag = CurrencyConverterActivity.DEFAULT_FLAG;
                converter.getClass();
                Map<String, AdapterStatus> statusMap5 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass5 : statusMap5.keySet()) {
                    AdapterStatus status5 = statusMap5.get(adapterClass5);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass5, status5.getDescription(), Integer.valueOf(status5.getLatency())));
                }
                // There is no network check here: the converter always looks up its container and
                // posts AdLoadRunnable kind 0, and it never hides its banner layout.
                converter.adContainer = (FrameLayout) converter.findViewById(R.id.am_banner_e_curcon);
                converter.adContainer.post(new AdLoadRunnable(converter, 0));
                return;
            case 6:
                SpeedoMeterActivity speedometer = (SpeedoMeterActivity) activity;
                int speedometerState = SpeedoMeterActivity.INITIAL_VALUE;
                speedometer.getClass();
                Map<String, AdapterStatus> statusMap6 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass6 : statusMap6.keySet()) {
                    AdapterStatus status6 = statusMap6.get(adapterClass6);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass6, status6.getDescription(), Integer.valueOf(status6.getLatency())));
                }
                // The speedometer stores its views under its own field names. It loads through
                // loadNativeAd(), after ScreenClickListener kind 9 is attached to its button.
                speedometer.loadAdButton = (Button) speedometer.findViewById(R.id.btn_refresh_gps_speedo);
                speedometer.muteCheckBox = (CheckBox) speedometer.findViewById(R.id.cb_start_muted_gps_speedo);
                speedometer.adStatusText = (TextView) speedometer.findViewById(R.id.tv_video_status_gps_speedo);
                speedometer.loadAdButton.setOnClickListener(new app.ui.ScreenClickListener(speedometer, 9));
                speedometer.loadNativeAd();
                return;
            case 7:
                PlaceListActivity placeList = (PlaceListActivity) activity;
                int placeListState = PlaceListActivity.defaultMode;
                placeList.getClass();
                Map<String, AdapterStatus> statusMap7 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass7 : statusMap7.keySet()) {
                    AdapterStatus status7 = statusMap7.get(adapterClass7);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass7, status7.getDescription(), Integer.valueOf(status7.getLatency())));
                }
                ConnectivityManager connectivityManager3 = (ConnectivityManager) placeList.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo3 = connectivityManager3.getActiveNetworkInfo();
                if (activeNetworkInfo3 != null && activeNetworkInfo3.isConnectedOrConnecting()) {
                    placeList.adContainer = (FrameLayout) placeList.findViewById(R.id.am_banner_nbplist);
                    // The place list, address-from-location, live traffic and weather branches
                    // share this shape and post AdBannerLoader with kinds 0, 1, 2 and 3
                    // respectively.
                    placeList.adContainer.post(new AdBannerLoader(placeList, 0));
                    return;
                }
                placeList.findViewById(R.id.ad_layout_banner_nbplist).setVisibility(View.GONE);
                return;
            case 8:
                DetailsActivity details = (DetailsActivity) activity;
                int detailsState = DetailsActivity.DEFAULT_INDEX;
                details.getClass();
                Map<String, AdapterStatus> statusMap8 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass8 : statusMap8.keySet()) {
                    AdapterStatus status8 = statusMap8.get(adapterClass8);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass8, status8.getDescription(), Integer.valueOf(status8.getLatency())));
                }
                // The details views go into refreshButton, mStartMutedCheckbox and
                // adStatusTextView, and none of them is null-checked.
                details.refreshButton = (Button) details.findViewById(R.id.btn_refresh_snum_det);
                details.mStartMutedCheckbox = (CheckBox) details.findViewById(R.id.cb_start_muted_snum_det);
                details.adStatusTextView = (TextView) details.findViewById(R.id.tv_video_status_snum_det);
                // The views are assigned before loadNativeAd(), which runs after the listener is
                // attached.
                details.refreshButton.setOnClickListener(new DetailsClickListener(details, 1));
                details.loadNativeAd();
                return;
            case 9:
                // This branch reads no static default from its screen class; otherwise it follows
                // the place-list shape.
                AddressFromLocActivity addressFromLoc = (AddressFromLocActivity) activity;
                addressFromLoc.getClass();
                Map<String, AdapterStatus> statusMap9 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass9 : statusMap9.keySet()) {
                    AdapterStatus status9 = statusMap9.get(adapterClass9);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass9, status9.getDescription(), Integer.valueOf(status9.getLatency())));
                }
                ConnectivityManager connectivityManager4 = (ConnectivityManager) addressFromLoc.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo4 = connectivityManager4.getActiveNetworkInfo();
                if (activeNetworkInfo4 != null && activeNetworkInfo4.isConnectedOrConnecting()) {
                    addressFromLoc.adContainer = (FrameLayout) addressFromLoc.findViewById(R.id.am_banner_adrs_from_loc);
                    addressFromLoc.adContainer.post(new AdBannerLoader(addressFromLoc, 1));
                    return;
                }
                addressFromLoc.findViewById(R.id.ad_layout_banner_adrs_from_loc).setVisibility(View.GONE);
                return;
            case 10:
                GeoHomeActivity geoHome = (GeoHomeActivity) activity;
                int geoHomeState = GeoHomeActivity.defaultMode;
                geoHome.getClass();
                Map<String, AdapterStatus> statusMap10 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass10 : statusMap10.keySet()) {
                    AdapterStatus status10 = statusMap10.get(adapterClass10);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass10, status10.getDescription(), Integer.valueOf(status10.getLatency())));
                }
                // Geo home follows the compass-home shape: it assigns its three views, attaches
                // GeoHomeClickListener kind 1, then calls refreshAd().
                geoHome.refreshButton = (Button) geoHome.findViewById(R.id.btn_refresh_fahm);
                geoHome.startMutedCheckBox = (CheckBox) geoHome.findViewById(R.id.cb_start_muted_fahm);
                geoHome.videoStatusText = (TextView) geoHome.findViewById(R.id.tv_video_status_fahm);
                geoHome.refreshButton.setOnClickListener(new GeoHomeClickListener(geoHome, 1));
                geoHome.refreshAd();
                return;
            case 11:
                LiveTrafficAct traffic = (LiveTrafficAct) activity;
                int trafficState = LiveTrafficAct.defaultMode;
                traffic.getClass();
                Map<String, AdapterStatus> statusMap11 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass11 : statusMap11.keySet()) {
                    AdapterStatus status11 = statusMap11.get(adapterClass11);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass11, status11.getDescription(), Integer.valueOf(status11.getLatency())));
                }
                ConnectivityManager connectivityManager5 = (ConnectivityManager) traffic.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo5 = connectivityManager5.getActiveNetworkInfo();
                if (activeNetworkInfo5 != null && activeNetworkInfo5.isConnectedOrConnecting()) {
                    traffic.adContainer = (FrameLayout) traffic.findViewById(R.id.am_banner_traff_map_pg);
                    traffic.adContainer.post(new AdBannerLoader(traffic, 2));
                    return;
                }
                // The hidden layout id differs from the container id used above. Whichever lookup
                // runs throws NullPointerException if the live traffic layout lacks that view.
                traffic.findViewById(R.id.ad_layout_banner_traff_map).setVisibility(View.GONE);
                return;
            default:
                // Any kind not matched above, including negative values and values of 12 or more,
                // lands here and is cast to WeatherActivity.
                WeatherActivity weather = (WeatherActivity) activity;
                int weatherState = WeatherActivity.defaultValue;
                weather.getClass();
                Map<String, AdapterStatus> statusMap12 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass12 : statusMap12.keySet()) {
                    AdapterStatus status12 = statusMap12.get(adapterClass12);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass12, status12.getDescription(), Integer.valueOf(status12.getLatency())));
                }
                ConnectivityManager connectivityManager6 = (ConnectivityManager) weather.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo6 = connectivityManager6.getActiveNetworkInfo();
                if (activeNetworkInfo6 != null && activeNetworkInfo6.isConnectedOrConnecting()) {
                    weather.adContainer = (FrameLayout) weather.findViewById(R.id.am_banner_gp_weath);
                    weather.adContainer.post(new AdBannerLoader(weather, 3));
                    return;
                }
                weather.findViewById(R.id.ad_layout_banner_weather).setVisibility(View.GONE);
                return;
        }
    }
}
