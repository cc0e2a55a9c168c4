/*
 * Either leaves the ad-free screen for the home screen or just closes it, depending on a flag
 * fixed at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final boolean openHome;
    public final AdFreeActivity activity;

    public ExitClickListener(boolean openHome, AdFreeActivity adFreeActivity) {
        this.openHome = openHome;
        this.activity = adFreeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdFreeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When openHome is true, the home screen starts from the application context and this
        // activity keeps running. When it is false, the activity only finishes, so whatever lies
        // beneath it in the back stack shows again.
        if (this.openHome) {
            activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
            return;
        }
        activity.finish();
    }
}
