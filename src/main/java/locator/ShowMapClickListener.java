/*
 * Reads the location text of the details screen and sends it as a search query in a geo URI to
 * whatever app handles ACTION_VIEW for it.
 */
package locator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;

/**
 * Kind 0: "show map" of DetailsActivity opens a map app searching for the number's location.
 */
public final class ShowMapClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int kind;

    public ShowMapClickListener(DetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String place = activity.locationView.getText().toString();
        try {
            // The text is encoded so that spaces and commas stay inside the q parameter; geo:0,0
            // with q asks the receiving map app to search for that text.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))));
        } catch (ActivityNotFoundException e) {
            // startActivity throws when no app can handle the URI; the toast is shown instead of
            // the screen crashing.
            Toast.makeText(activity, "No map app found", Toast.LENGTH_SHORT).show();
        }
    }
}
