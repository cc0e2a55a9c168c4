/*
 * Receives location updates for three screens, and the constructor used fixes the mode and number
 * format: HomeActivity (0), SensorsActivity (1) or SpeedoMeterActivity (2). For the home screen it
 * reverse-geocodes the first location to a city, starts a weather lookup for it and keeps running
 * speed statistics in the activity's lists. The sensors screen gets the last location's
 * coordinates as text. The speedometer screen gets current, average and top speed plus total
 * distance. The history lists belong to the activities and grow with each update, so averages and
 * distances cover everything recorded, not just the latest batch.
 */
package app.listeners;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SensorsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;

import app.premium.Constants;
import app.weather.binding.HomeBinding;
import app.ui.LookupRunnable;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocationSpeedCallback extends LocationCallback {
    public final Activity activity;
    public final DecimalFormat format;
    public final int mode;

    public LocationSpeedCallback(HomeActivity homeActivity) {
        mode = 0;
        this.activity = homeActivity;
        // "00.00" pads to two integer digits and two decimals, so 7.5 prints as 07.50 and 123.456
        // as 123.46.
        format = new DecimalFormat("00.00");
    }

    public LocationSpeedCallback(SensorsActivity sensorsActivity) {
        mode = 1;
        this.activity = sensorsActivity;
        // Only one integer digit is required, so a latitude of 51.5074 prints as 51.51 and a
        // longitude of -0.1278 as -0.13.
        format = new DecimalFormat("0.00");
    }

    public LocationSpeedCallback(SpeedoMeterActivity speedoMeterActivity) {
        mode = 2;
        this.activity = speedoMeterActivity;
        format = new DecimalFormat("00.00");
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        switch (mode){
            case 0: {
                super.onLocationResult(locationResult);
                Object locationObject = locationResult.getLocations().get(0);

                Location location = (Location) locationObject;

                HomeActivity homeActivity = (HomeActivity) activity;
                String city;

                try {
                    // Asks for at most one address. An empty list or a null result makes the next
                    // line throw, and the catch below turns that into the fallback city.
                    final List<Address> fromLocation = new Geocoder(homeActivity, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    Object locationObject2 = fromLocation.get(0);

                    Address address = (Address) locationObject2;
                    // A missing locality or sub-admin area is left out of the query.
                    city = address.getLocality() == null ? address.getSubAdminArea() : address.getSubAdminArea() == null ? address.getLocality() : address.getLocality() + "," + address.getSubAdminArea();

                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Fall back to a default city when reverse geocoding fails
                    city = "Hyderabad";
                }

                // The city is percent-encoded, so "A,B" goes out as A%2CB and a space as %20;
                // units=metric asks for Celsius temperatures.
                String url = Constants.baseUrl("weather", "https://api.openweathermap.org") + "/data/2.5/weather?q=" + Uri.encode(city) + "&units=metric";
                // The weather app id is read from string resources and handed to the lookup
                // together with the URL.
                String string = homeActivity.getString(R.string.open_weather_maps_app_id);

                // The weather request runs on a separate thread, not on the thread delivering
                // location results; shutdown lets that thread end once the request is done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new LookupRunnable(url, string, homeActivity, 5));
                executor.shutdown();

                for(Location location2:locationResult.getLocations()) {
                    if (location2 != null) {
                        // m/s to km/h
                        homeActivity.speeds.add(location2.getSpeed() * 3.6);
                        homeActivity.locations.add(location2);
                        double sum = 0.0;
                        Iterator it = homeActivity.speeds.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            sum += (Double) next;
                        }
                        // Average over the whole speed history: readings of 10 m/s and 5 m/s are
                        // stored as 36 and 18 km/h, giving 27, shown as 27.00kmph.
                        double avg = sum / homeActivity.speeds.size();

                        double max = (Double) Collections.max(homeActivity.speeds);
                        HomeBinding binding = homeActivity.binding;

                        binding.avgSpeedText.setText(format.format(avg) + "kmph");
                    }
                }
                return;
            }
            case 1:
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    StringBuilder builder = new StringBuilder("lat: ");
                    // Only the last location of the batch is shown, with latitude and longitude on
                    // separate lines.
                    builder.append(format.format(locationResult.getLastLocation().getLatitude()));
                    builder.append("\nlng: ");
                    builder.append(format.format(locationResult.getLastLocation().getLongitude()));

                    ((SensorsActivity) activity).locationText.setText(builder.toString());
                }
                return;
            default:
                if(locationResult != null){
                    for(Location location : locationResult.getLocations()){
                        if(location != null){
                            SpeedoMeterActivity speedoMeterActivity = (SpeedoMeterActivity) activity;
                            // Current speed is converted from m/s to km/h, so 2.5 m/s shows as
                            // 09.00.
                            speedoMeterActivity.speedValueText.setText(""+format.format(location.getSpeed() * 3.6));

                            speedoMeterActivity.speedHistory.add(location.getSpeed() * 3.6);
                            speedoMeterActivity.distanceHistory.add(location);
                            double sum = 0.00;
                            for(Double ar:speedoMeterActivity.speedHistory){
                                sum += ar;
                            }
                            // Average and top speed are recomputed from the full history on every
                            // location, so this work grows with the number of readings kept.
                            double avg = sum / speedoMeterActivity.speedHistory.size();
                            double max =  (Double) Collections.max(speedoMeterActivity.speedHistory);
                            speedoMeterActivity.avgSpeedText.setText( format.format(avg)+"kmph");
                            speedoMeterActivity.maxSpeedText.setText( format.format(max)+"kmph");

                            double distance = 0.00;
                            // Distance is the sum of straight-line hops between consecutive
                            // recorded points. Hops of 3 m and 4 m give 07.00m, and a single point
                            // gives 00.00m because the loop needs two.
                            if(speedoMeterActivity.distanceHistory.size() > 1) {
                                for(int i=1; i<speedoMeterActivity.distanceHistory.size(); i++){
                                    Location loc1 = (Location) speedoMeterActivity.distanceHistory.get(i-1);
                                    Location loc2 = (Location) speedoMeterActivity.distanceHistory.get(i);
                                    distance += loc1.distanceTo(loc2);
                                }
                            }
                            speedoMeterActivity.distanceText.setText(""
                                    + format.format(distance)+"m");
                        }
                    }
                }
        }
    }
}
