/*
 * Copies (kind 0) or shares (any other kind) the text of lat_lng_tv, read at click time. It reuses
 * AddressClickListener.copyOrShare with the label "Lat Lng", so the toast reads "Lat Lng copied"
 * and the chooser "Share Lat Lng".
 */
package clicks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * Coordinates text of the HERE location screens (LiveTrafficHereActivity, ShowLocationActivity):
 * 0 copies it, 1 shares it.
 */
public final class LatLngClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public LatLngClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AddressClickListener.copyOrShare(activity, kind, ((TextView) activity.findViewById(R.id.lat_lng_tv)).getText().toString(), "Lat Lng");
    }
}
