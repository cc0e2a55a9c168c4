package locator;

import android.content.DialogInterface;

import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;

/**
 * "OK" of the invalid-number dialog of DetailsActivity: back to the number entry.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;

    public DialogOkListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
