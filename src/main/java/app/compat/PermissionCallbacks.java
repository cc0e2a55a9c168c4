/*
 * A single callback object serves several screens, and each callback method casts the stored
 * target to the type it expects. onActivityResult treats the target as a PermDetailsActivity and
 * closes it only when every requested permission was granted. handleConsentResult treats it as the
 * launch screen: it logs any consent error, starts Mobile Ads once, and refreshes the options
 * menu. onConsentInfoUpdateFailure expects another PermissionCallbacks as its target and forwards
 * the error to it. onSuccess receives a Location and uses kind to pick which map, compass or
 * places screen it updates.
 */
package app.compat;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.PermDetailsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.TelescopeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.CurrentLocAct;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.listeners.AdInitListener;
import kotlin.jvm.internal.Intrinsics;
import app.premium.MapIcons;

/**
 * Callback shared by several call sites; {@code kind} selects the behaviour.
 */
public final class PermissionCallbacks implements ActivityResultCallback, OnSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Read only by onSuccess to choose a branch. Values 22 to 25 and 27 have their own cases, and
     * every other value falls to the default branch.
     */
    public final int kind;
    /**
     * Must match the type that the invoked callback casts it to, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public PermissionCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Walks the permission-to-grant map and stops at the first entry that is not exactly TRUE. A
     * missing or null value also counts as denied. The activity stays open and shows a toast. Only
     * when no entry is denied, including the case of an empty map, does it call finish.
     */
    @Override
    public final void onActivityResult(Object map) {
        PermDetailsActivity activity = (PermDetailsActivity) target;
        Map<String, Boolean> map2 = (Map<String, Boolean>) map;
        // Throws if the target is null, before the map is read.
        Intrinsics.checkNotNull(activity, "this$0");
        Set<String> set = map2.keySet();
        for (String permission : set) {
            if (!Intrinsics.areEqual(map2.get(permission), Boolean.TRUE)) {
                // Every denied permission other than fine location gets the camera message.
                boolean isLocation = Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION");
                String location_error = "Location permission is required for many features to work";
                String camera_error = "Camera permission is required for Compass to work";
                String permission_error = isLocation ? location_error : camera_error;
                // The toast reads "<permission> is not granted" followed by the reason on a new
                // line. Because of the return, only the first denial found is reported.
                Toast.makeText(activity.getApplicationContext(), permission + " is not granted\n " + permission_error, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        activity.finish();
    }

    /**
     * A consent error is only logged and does not stop the steps after it, so ads and the menu are
     * still handled on failure.
     */
    public final void handleConsentResult(FormError consentFormError) {
        InitScreenGPLoc initScreenGPLoc = (InitScreenGPLoc) target;
        if (consentFormError != null) {
            int n = InitScreenGPLoc.REQUEST_CODE;
            initScreenGPLoc.getClass();
            // Logs the error code and message as "code: message".
            Log.w("InitiatingScreenFGP", String.format("%s: %s", Integer.valueOf(consentFormError.getErrorCode()), consentFormError.getMessage()));
        }
        // canRequestAds is tested first. When ads can't be requested, the flag is not consumed and
        // a later call can still initialize. Initialization runs only on the call where getAndSet
        // reports that the flag was still unset.
        if (initScreenGPLoc.consentManager.consentInformation.canRequestAds() && !initScreenGPLoc.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(initScreenGPLoc, new AdInitListener(initScreenGPLoc, 1));
        }
        // Invalidating the options menu makes the activity rebuild it when privacy options are
        // required.
        if (initScreenGPLoc.consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            initScreenGPLoc.invalidateOptionsMenu();
        }
    }

    /**
     * Routes a consent-info failure through the same handling as a completed consent flow.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError consentFormError) {
        ((PermissionCallbacks) target).handleConsentResult(consentFormError);
    }

    /**
     * A null location is ignored by every branch except kind 23. Kinds and their targets: 27
     * NBPHomeActivity, 25 PlacesActivity, 23 MapActivity, 24 TelescopeActivity, 22 CompHomeS, and
     * any other kind CurrentLocAct.
     */
    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 27:
                NBPHomeActivity activity = (NBPHomeActivity) target;
                Location location = (Location) value;
                String[] array = NBPHomeActivity.PERMISSIONS;
                activity.getClass();
                // Stores the coordinates on the activity. A null location leaves the earlier
                // latitude and longitude unchanged.
                if (location != null) {
                    activity.latitude = location.getLatitude();
                    activity.longitude = location.getLongitude();
                    return;
                }
                return;
            // The default label is placed before cases 25, 23, 24 and 22, but those values still
            // jump straight to their own cases. Only unlisted kinds land here.
            default:
                final CurrentLocAct currentLocAct = (CurrentLocAct) target;
                Location location2 = (Location) value;
                // Nothing happens until the map is ready and a location exists.
                if (currentLocAct.map != null && location2 != null) {
                    currentLocAct.currentLocation = location2;
                    Geocoder geocoder = new Geocoder(currentLocAct, Locale.getDefault());
                    try {
                        // In route mode a prompt replaces the reverse-geocoded address.
                        if (currentLocAct.routeMode) {
                            currentLocAct.binding.addressText.setText("Tap on map to generate Route");
                        } else {
                            // Asks for at most one result. An empty result list or a geocoder
                            // failure throws, so the three panels below stay hidden, but the
                            // marker and camera steps after the catch still run.
                            String addressLine = geocoder.getFromLocation(location2.getLatitude(), location2.getLongitude(), 1).get(0).getAddressLine(0);
                            currentLocAct.binding.addressText.setText(addressLine);
                        }
                        currentLocAct.binding.addressCard.setVisibility(View.VISIBLE);
                        currentLocAct.binding.actionPanel.setVisibility(View.VISIBLE);
                        currentLocAct.binding.routeButton.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Removing the old marker keeps a single "you are here" marker on the map.
                    if (currentLocAct.currentMarker != null) {
                        currentLocAct.currentMarker.remove();
                    }
                    GoogleMap googleMap2 = currentLocAct.map;
                    int markerDrawable = R.drawable.p_blue;
                    int resId = markerDrawable;
                    Marker currentMarker = googleMap2.addMarker(new MarkerOptions().position(new LatLng(location2.getLatitude(), location2.getLongitude())).icon(MapIcons.createMarkerIcon(currentLocAct, resId)).title("you are here"));
                    currentLocAct.currentMarker = currentMarker;
                    // Animates the camera to the location at zoom level 15.
                    currentLocAct.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location2.getLatitude(), location2.getLongitude()), 15.0f));
                    return;
                }
                return;
            case 25:
                // Kind 25 records the location as the current one only when both the map and the
                // location are present.
                GoogleMap googleMap = ((PlacesActivity) target).map;
                Location location3 = (Location) value;
                if (googleMap != null && location3 != null) {
                    ((PlacesActivity) target).currentLocation = location3;
                    ((PlacesActivity) target).map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location3.getLatitude(), location3.getLongitude()), 15.0f));
                    return;
                }
                return;
            // Kind 23 is the only branch that reports a missing map or location, by showing a
            // toast.
            case 23:
                MapActivity mapActivity = (MapActivity) target;
                Location location4 = (Location) value;
                if (mapActivity.map != null && location4 != null) {
                    mapActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location4.getLatitude(), location4.getLongitude()), 15.0f));
                    return;
                } else {
                    Toast.makeText(mapActivity.getApplicationContext(), "map or location is null", Toast.LENGTH_SHORT).show();
                }
                return;
            // Kind 24 fills the coordinate and locality texts. If geocoding throws, nothing is
            // updated, because every setText comes after the lookup.
            case 24:
                TelescopeActivity telescopeActivity = (TelescopeActivity) target;
                Location location5 = (Location) value;
                int n = TelescopeActivity.REQUEST_CODE;
                telescopeActivity.getClass();
                if (location5 != null) {
                    final Geocoder geocoder = new Geocoder(telescopeActivity, Locale.getDefault());
                    try {
                        Address address = geocoder.getFromLocation(location5.getLatitude(), location5.getLongitude(), 1).get(0);
                        address.getAddressLine(0);
                        // Two decimal places, so a latitude of 12.3456 becomes "12.35 La".
                        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        final String format = decimalFormat.format(location5.getLatitude());
                        final String format2 = decimalFormat.format(location5.getLongitude());
                        String locality = address.getLocality();
                        String subLocality = address.getSubLocality();
                        address.getAdminArea();
                        address.getSubAdminArea();
                        telescopeActivity.binding.latitudeText.setText(format + " La");
                        telescopeActivity.binding.longitudeText.setText(format2 + " Lo");
                        // Prefers the sub-locality, then the locality, then the first address
                        // line.
                        if (subLocality != null) {
                            locality = subLocality;
                        } else if (locality == null) {
                            locality = address.getAddressLine(0);
                        }
                        telescopeActivity.binding.localityText.setText(locality);
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            // Kind 22 shows the address line, the altitude and the coordinates. A geocoding
            // failure skips all of them, since the address is fetched first.
            case 22:
                CompHomeS compHomeS = (CompHomeS) target;
                Location location6 = (Location) value;
                int n2 = CompHomeS.DEFAULT_STATE;
                compHomeS.getClass();
                if (location6 != null) {
                    final Geocoder geocoder2 = new Geocoder(compHomeS, Locale.getDefault());
                    try {
                        final Address address2 = geocoder2.getFromLocation(location6.getLatitude(), location6.getLongitude(), 1).get(0);
                        final String addressLine2 = address2.getAddressLine(0);
                        compHomeS.binding.addressText.setText(addressLine2);
                        // Six optional decimals: 48.8583701 formats as "48.85837", because the
                        // trailing zero of 48.858370 is dropped.
                        final DecimalFormat decimalFormat2 = new DecimalFormat("#.######");
                        final String format3 = decimalFormat2.format(location6.getLatitude());
                        final String format4 = decimalFormat2.format(location6.getLongitude());
                        // Altitude is rounded to two decimals, so 35.678 becomes "35.68M".
                        final String format5 = new DecimalFormat("#.##").format(location6.getAltitude());
                        compHomeS.binding.altitudeText.setText(format5 + "M");
                        // Latitude and longitude are shown on separate lines.
                        compHomeS.binding.coordinatesText.setText(format3 + "\n" + format4);
                        String locality2 = address2.getLocality();
                        String subLocality2 = address2.getSubLocality();
                        address2.getAdminArea();
                        address2.getSubAdminArea();
                        if (subLocality2 == null && locality2 == null) {
                            address2.getAddressLine(0);
                        }
                        return;
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
                return;
        }
    }
}
