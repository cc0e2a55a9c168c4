/*
 * Turns a tap on a place card into one of three actions on the same text, built from the place:
 * copy it to the clipboard, share it through a chooser, or open navigation to the place's
 * coordinates. Each instance holds the place, the row's holder (whose context shows the toast and
 * starts activities) and a fixed action code chosen when PlacePagerAdapter wires the buttons.
 */
package app.premium;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesNavigationActivity;

import app.nearplaces.model.Results;

/**
 * Buttons of a place card (PlacePagerAdapter): 0 copies "name\naddress", 1 shares it, 2 opens the
 * route to the place (PlacesNavigationActivity with extras "lat"/"lng").
 */
public final class PlaceCardClickListener implements View.OnClickListener {
    public final Results place;
    public final PlaceViewHolder holder;
    /**
     * Any value other than 0 or 1 falls through to the navigation branch.
     */
    public final int action;

    public PlaceCardClickListener(Results place, PlaceViewHolder holder, int action) {
        this.place = place;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.context;
        // A missing name or address becomes an empty part, so the newline is always present; a
        // place with neither gives just "\n".
        String text = (place.poi != null && place.poi.name != null ? place.poi.name : "") + "\n"
                + (place.address != null && place.address.freeformAddress != null ? place.address.freeformAddress : "");
        switch (action) {
            case 0: {
                ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                if (clipboard != null) {
                    // The label is empty. The toast below shows even when no clipboard service was
                    // returned.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                }
                Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, text);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the holder's context is
                // not an Activity.
                context.startActivity(Intent.createChooser(intent, "choose one").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default:
                // Without a position nothing opens. When a position is set, lat and lon are
                // unboxed below, so both must be non-null.
                if (place.position == null) {
                    return;
                }
                context.startActivity(new Intent(context, PlacesNavigationActivity.class)
                        .putExtra("lat", place.position.lat.doubleValue())
                        .putExtra("lng", place.position.lon.doubleValue())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
