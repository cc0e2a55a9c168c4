/*
 * Handles the dialog's OK button: clears the stored admin_area, loads weather for the typed city
 * when the field is non-empty, and always dismisses the dialog.
 */
package app.weather;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class PositiveButtonListener implements View.OnClickListener {
    public final WeatherFragment owner;
    public final EditText input;
    public final Dialog dialog;

    public PositiveButtonListener(WeatherFragment wf1, EditText et1, Dialog d1) {
        owner = wf1;
        input = et1;
        dialog = d1;
    }

    @Override
    public final void onClick(View view) {
        // Cleared even when the input is empty, so pressing OK on an empty field still drops the
        // stored sub-locality.
        owner.hostActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("admin_area", "").apply();
        if (!input.getText().toString().isEmpty())
            owner.loadWeather(input.getText().toString());
        dialog.dismiss();

    }
}
