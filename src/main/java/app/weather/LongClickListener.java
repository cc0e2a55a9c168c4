/*
 * Long-pressing reloads weather for the place name the fragment currently shows; returning true
 * consumes the press.
 */
package app.weather;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final WeatherFragment owner;

    public LongClickListener(WeatherFragment weatherFragment) {
        owner = weatherFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.loadWeather(owner.placeNameView.getText().toString());
        return true;
    }
}
