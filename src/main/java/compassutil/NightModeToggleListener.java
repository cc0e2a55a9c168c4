package compassutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;

/**
 * Night-mode button of the compass home: flips prefs "night", swaps the button's icon and label
 * (the label offers the opposite state) and applies the night mode.
 */
public final class NightModeToggleListener implements View.OnClickListener {
    public final CompHomeS activity;
    public final MaterialButton button;
    public final int kind;

    public NightModeToggleListener(CompHomeS activity, MaterialButton button, int kind) {
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        boolean night = !prefs.getBoolean("night", false);
        prefs.edit().putBoolean("night", night).apply();
        button.setIcon(ResourcesCompat.getDrawable(activity.getResources(), night ? R.drawable.night : R.drawable.day, activity.getTheme()));
        button.setText(night ? "NightMode OFF" : "NightMode ON");
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
