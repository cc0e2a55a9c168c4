/*
 * Routes clicks from a weather fragment's views by a kind code fixed at construction: kind 0
 * finishes the host activity, and any other kind opens a city-entry dialog whose OK button is
 * wired to a PositiveButtonListener that loads weather for the typed text.
 */
package app.weather;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final WeatherFragment owner;
    /**
     * One class serves several views; kindNumber picks the branch in onClick and never changes
     * afterwards.
     */
    public ClickListener(WeatherFragment clickingObject, int kindNumber) {
        kind = kindNumber;
        owner = clickingObject;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.hostActivity.finish();
                break;
            default:
                int htmlTag = WeatherFragment.DEFAULT_FLAG;
                final Dialog dialog = new Dialog(owner.hostActivity);
                dialog.setContentView(owner.hostActivity.getLayoutInflater().inflate(R.layout.dialog, null, false));
                EditText editText = dialog.findViewById(R.id.et_input);
                Button btnOk = dialog.findViewById(R.id.pstvBtn);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                btnOk.setOnClickListener(new PositiveButtonListener(owner, editText, dialog));
                dialog.show();
                break;
        }
    }
}
