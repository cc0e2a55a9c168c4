package com.priradex.gpsroutefind.tracklocation.nearplaces.weather;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Test geocoder: reverse geocoding answers the city a test names (none when null). */
@Implements(Geocoder.class)
public class CityGeocoder {
    public static String locality;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> list = new ArrayList<>();
        if (locality != null) {
            Address address = new Address(Locale.US);
            address.setLocality(locality);
            address.setSubAdminArea(locality + " District");
            address.setSubLocality("Centre");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            list.add(address);
        }
        return list;
    }
}
