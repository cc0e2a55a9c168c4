/*
 * Click handler for CurrentLocAct. It holds the activity and a branch index, both set at
 * construction, and on each click asks that activity to copy its current address.
 */
package app.routefinder;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.CurrentLocAct;

public final class CurrentLocClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CurrentLocAct activity;

    /**
     * The index only picks a switch branch, and because both branches end in the same call, its
     * value does not change what a click does.
     */
    public CurrentLocClickListener(CurrentLocAct activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        int mode;
        CurrentLocAct activity;

        // Both branches call copyAddress, so every index copies the address.
        switch (this.caseIndex) {
            case 0:
                mode = CurrentLocAct.defaultMode;
                activity = this.activity;
                // The copying happens inside CurrentLocAct.copyAddress.
                activity.copyAddress();
                return;

            default:
                mode = CurrentLocAct.defaultMode;
                activity = this.activity;
                activity.copyAddress();
                return;
        }
    }
}
