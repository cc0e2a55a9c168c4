/*
 * Inflates the home screen layout and binds its views. inflate creates the view tree without a
 * parent, and the private constructor casts the root to DrawerLayout and fetches every other view
 * by id through find. getRoot returns that same root. The binding holds only view references and
 * keeps no other state.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * Views of the home screen (R.layout.activity_home): the drawer, the toolbar, the weather card, the
 * average speed and the section entries.
 */
public final class HomeBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewGroup contentLayout;
    @NonNull
    public final View weatherLayout;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView avgSpeedText;
    @NonNull
    public final View navBar;
    @NonNull
    public final Button compassButton;
    @NonNull
    public final Button speedometerButton;
    @NonNull
    public final Button sensorsButton;
    @NonNull
    public final Button translatorButton;
    @NonNull
    public final Button currencyButton;
    @NonNull
    public final Button weatherButton;
    @NonNull
    public final Button numberLocatorButton;
    @NonNull
    public final Button routeFinderButton;
    @NonNull
    public final Button nearPlacesButton;
    @NonNull
    public final Button addressButton;

    private HomeBinding(View root) {
        // The root itself is cast rather than looked up, because find searches below root; a
        // layout whose root is not a DrawerLayout fails here with a ClassCastException.
        drawerLayout = (DrawerLayout) root;
        // The order of these lookups only decides which missing id is reported; the first absent
        // view stops construction.
        toolbar = find(root, R.id.toolbar);
        contentLayout = find(root, R.id.content_layout);
        weatherLayout = find(root, R.id.weather_layout);
        weatherIcon = find(root, R.id.weather_icon);
        locationText = find(root, R.id.location_text);
        temperatureText = find(root, R.id.temperature_text);
        descriptionText = find(root, R.id.description_text);
        avgSpeedText = find(root, R.id.avg_speed_text);
        navBar = find(root, R.id.nav_bar);
        compassButton = find(root, R.id.btn_compass);
        speedometerButton = find(root, R.id.btn_speedometer);
        sensorsButton = find(root, R.id.btn_sensors);
        translatorButton = find(root, R.id.btn_translator);
        currencyButton = find(root, R.id.btn_currency);
        weatherButton = find(root, R.id.btn_weather);
        numberLocatorButton = find(root, R.id.btn_number_locator);
        routeFinderButton = find(root, R.id.btn_route_finder);
        nearPlacesButton = find(root, R.id.btn_near_places);
        addressButton = find(root, R.id.btn_address);
    }

    /**
     * Generic over the field's type, so the result is cast at each assignment: a view of the wrong
     * class fails there with a ClassCastException, while an absent one fails here with the
     * resource name in the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is not attached anywhere, and the
        // root's XML layout params are not resolved against a container; the caller attaches it.
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }
}
