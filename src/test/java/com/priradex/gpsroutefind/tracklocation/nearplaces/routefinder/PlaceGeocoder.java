package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Test geocoder over a one-place gazetteer: reverse answers within ~1 km of it, forward on a name match. */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    public static final double LAT = 17.3616;
    public static final double LNG = 78.4747;
    public static boolean known = true;

    private static Address place() {
        Address address = new Address(Locale.US);
        address.setFeatureName("Charminar");
        address.setAddressLine(0, "Charminar Rd, ");
        address.setAddressLine(1, "Hyderabad");
        address.setLatitude(LAT);
        address.setLongitude(LNG);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> list = new ArrayList<>();
        if (known && Math.abs(latitude - LAT) < 0.01 && Math.abs(longitude - LNG) < 0.01) list.add(place());
        return list;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> list = new ArrayList<>();
        if (known && place().getFeatureName().equalsIgnoreCase(name.trim())) list.add(place());
        return list;
    }
}
