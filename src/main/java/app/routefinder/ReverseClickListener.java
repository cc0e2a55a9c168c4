package app.routefinder;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.ReverseActivity;

/**
 * Click handler for ReverseActivity: 0 (back arrow) closes the screen; any other kind (the share
 * button) shares the found coordinates the way the share icon does.
 */
public final class ReverseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ReverseActivity activity;

    public ReverseClickListener(ReverseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                activity.finish();
                return;
            default:
                activity.onClick(activity.shareButton);
        }
    }
}
