/*
 * One listener class serves three toggles picked by kind; owner and view are cast to the activity
 * and to the button or dialog that kind expects, and a mismatched pair throws ClassCastException
 * on click. Kind 0 stores and applies night mode, and kind 5 flips a static traffic flag on
 * LiveTrafficHereActivity. Any other kind closes the dialog, simulates driving the current route
 * and starts the navigation service.
 */
package clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.here.android.mpa.guidance.NavigationManager;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficHereActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;

/**
 * Toggle buttons. Kinds: 0 the night-mode button of the compass home (view = the button; flips
 * prefs "night", swaps the icon and the label, which offers the opposite state, and applies the
 * night mode), 5 the traffic button of LiveTrafficHereActivity
 * (view = the button), 6 "simulate" in the navigation dialog of NavigationsActivity (view = the
 * dialog).
 */
public final class NightModeToggleListener implements View.OnClickListener {
    /** Simulated driving speed in meters per second. */
    public static final long SIMULATION_SPEED = 20;

    public final Activity owner;
    /**
     * Typed as Object because, depending on kind, it holds a MaterialButton, an
     * ExtendedFloatingActionButton or a Dialog.
     */
    public final Object view;
    public final int kind;

    public NightModeToggleListener(Activity owner, Object view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            CompHomeS activity = (CompHomeS) owner;
            MaterialButton button = (MaterialButton) view;
            SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // The stored flag defaults to false and is inverted, so the first click with nothing
            // stored turns night mode on.
            boolean night = !prefs.getBoolean("night", false);
            prefs.edit().putBoolean("night", night).apply();
            button.setIcon(ResourcesCompat.getDrawable(activity.getResources(), night ? R.drawable.night : R.drawable.day, activity.getTheme()));
            button.setText(night ? "NightMode OFF" : "NightMode ON");
            // setDefaultNightMode is app-wide, and AppCompat may recreate running activities to
            // apply it.
            AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            return;
        }
        if (kind == 5) {
            LiveTrafficHereActivity activity = (LiveTrafficHereActivity) owner;
            // The flag is static, so its value carries over to later LiveTrafficHereActivity
            // instances; it flips even while map is null, and then only the label changes.
            LiveTrafficHereActivity.trafficVisible = !LiveTrafficHereActivity.trafficVisible;
            if (activity.map != null) {
                activity.map.setTrafficInfoVisible(LiveTrafficHereActivity.trafficVisible);
            }
            ((ExtendedFloatingActionButton) view).setText(LiveTrafficHereActivity.trafficVisible ? "Hide Traffic" : "Show Traffic");
            return;
        }
        NavigationsActivity activity = (NavigationsActivity) owner;
        ((Dialog) view).dismiss();
        // Simulation speed is 20 m/s, which is 72 km/h; mapRoute and map must already be set,
        // since both are used without a null check.
        activity.navigationManager.simulate(activity.mapRoute.getRoute(), SIMULATION_SPEED);
        activity.navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
        activity.map.setTilt(activity.map.getMaxTilt());
        activity.startNavigationService();
    }
}
