package app.routefinder;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.ShowLocAct;

/**
 * Click handler for ShowLocAct: 0 (back arrow) closes the screen; any other kind (the address
 * text) copies the address.
 */
public final class ShowLocClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ShowLocAct activity;

    public ShowLocClickListener(ShowLocAct activity, int caseIndex) {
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
                activity.copyAddress();
        }
    }
}
