/*
 * Click handler for a CompHomeS screen. The action is fixed by the mode given at construction, and
 * on each click it reads only that mode and the stored activity.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;

/**
 * Mode 0 closes the screen, mode 1 opens AdFreeActivity, and any other mode calls refreshAd.
 */
public final class CompHomeClickListener implements View.OnClickListener {

    public final int mode;

    public final CompHomeS activity;

    /**
     * The mode is not range-checked, so any value other than 0 or 1 falls through to the refreshAd
     * branch.
     */
    public CompHomeClickListener(CompHomeS compHomeS, int i) {
        this.mode = i;
        this.activity = compHomeS;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int code = CompHomeS.DEFAULT_STATE;
                this.activity.finish();
                return;
            }
            case 1: {
                int code = CompHomeS.DEFAULT_STATE;
                CompHomeS compHomeS = this.activity;
                // Calling getClass here only forces a NullPointerException if the activity
                // reference is null.
                compHomeS.getClass();
                // The intent is built from the application context but is started from the
                // activity itself.
                Context applicationContext = compHomeS.getApplicationContext();
                Intent intent = new Intent(applicationContext, AdFreeActivity.class);
                compHomeS.startActivity(intent);
                return;
            }
            default: {
                int code = CompHomeS.DEFAULT_STATE;
                this.activity.refreshAd();
                return;
            }
        }
    }
}
