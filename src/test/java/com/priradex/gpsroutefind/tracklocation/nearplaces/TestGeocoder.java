package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * The tests' geocoder over a list of known addresses. Reverse geocoding answers the known addresses
 * within ~1 km of the point (every one when {@link #everywhere}); forward geocoding answers those whose
 * feature name or locality is the name. Tests call {@link #reset()} first, then {@link #add} their places.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    public static final List<Address> known = new CopyOnWriteArrayList<>();
    public static volatile boolean everywhere;

    public static void reset() {
        known.clear();
        everywhere = false;
    }

    /** Adds a known address (feature name and locality may be null) and returns it for further fields. */
    public static Address add(String featureName, String locality, double lat, double lng, String... lines) {
        Address address = new Address(Locale.US);
        address.setFeatureName(featureName);
        address.setLocality(locality);
        address.setLatitude(lat);
        address.setLongitude(lng);
        for (int i = 0; i < lines.length; i++) {
            address.setAddressLine(i, lines[i]);
        }
        known.add(address);
        return address;
    }

    private static List<Address> find(int maxResults, Predicate<Address> test) {
        List<Address> list = new ArrayList<>();
        for (Address address : known) {
            if (list.size() < maxResults && test.test(address)) list.add(address);
        }
        return list;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return find(maxResults, a -> everywhere
                || Math.abs(a.getLatitude() - latitude) < 0.01 && Math.abs(a.getLongitude() - longitude) < 0.01);
    }

    @Implementation(minSdk = 33)
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        String wanted = name.trim();
        return find(maxResults, a -> wanted.equalsIgnoreCase(a.getFeatureName()) || wanted.equalsIgnoreCase(a.getLocality()));
    }

    @Implementation(minSdk = 33)
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(name, maxResults));
    }
}
