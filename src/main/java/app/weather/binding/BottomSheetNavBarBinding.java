/*
 * Binds an already inflated side-panel view. bind wraps the given root, and the private
 * constructor looks up each of the seven child views by id through find, so a binding exists only
 * when every one is present. Callers then read the public fields. Nothing here inflates or
 * attaches a view.
 */
package app.weather.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * Views of the home's side panel (R.layout.bottom_sheet_nav_bar): the weather summary and the menu
 * entries.
 */
public final class BottomSheetNavBarBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView lastUpdateText;
    @NonNull
    public final View weatherEntry;
    @NonNull
    public final View rateEntry;

    private BottomSheetNavBarBinding(View root) {
        rootView = root;
        weatherIcon = find(root, R.id.nav_weather_icon);
        locationText = find(root, R.id.nav_location_text);
        temperatureText = find(root, R.id.nav_temperature_text);
        descriptionText = find(root, R.id.nav_description_text);
        lastUpdateText = find(root, R.id.nav_last_update_text);
        weatherEntry = find(root, R.id.nav_weather);
        rateEntry = find(root, R.id.nav_rate);
    }

    /**
     * Looks up the id below root and fails fast with a NullPointerException naming the resource,
     * so a layout missing any entry breaks at bind time rather than at first use.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static BottomSheetNavBarBinding bind(@NonNull View root) {
        return new BottomSheetNavBarBinding(root);
    }
}
