/*
 * Reacts to the end of an ad's video on HomeActivity. It enables the refresh button again and sets
 * the status text to say playback has ended, then lets the base callback run.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final HomeActivity activity;

    public VideoEndCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        HomeActivity homeActivity = this.activity;
        View view = homeActivity.refreshButton;
        view.setEnabled(true);
        TextView textView = homeActivity.videoStatus;
        textView.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
