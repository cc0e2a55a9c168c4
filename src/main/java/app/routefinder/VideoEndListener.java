/*
 * Ad video callback that, when playback ends, re-enables GeoHomeActivity's refresh button and
 * writes the end status into its status text.
 */
package app.routefinder;

import com.google.android.gms.ads.VideoController;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    public final GeoHomeActivity activity;

    public VideoEndListener(GeoHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        GeoHomeActivity activity = this.activity;
        // Both views must already be set on the activity, or these calls throw.
        activity.refreshButton.setEnabled(true);
        activity.videoStatusText.setText("Video status: Video playback has ended.");

        super.onVideoEnd();
    }

}
