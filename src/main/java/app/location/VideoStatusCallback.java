package app.location;

import com.google.android.gms.ads.VideoController;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;

public final class VideoStatusCallback extends VideoController.VideoLifecycleCallbacks {

    public final CompHomeS activity;

    public VideoStatusCallback(CompHomeS compHomeS) {
        this.activity = compHomeS;
    }

    /**
     * Re-enables the refresh button and updates the status text before passing the event on to
     * super.
     */
    @Override
    public final void onVideoEnd() {
        CompHomeS compHomeS = this.activity;
        compHomeS.refreshButton.setEnabled(true);
        compHomeS.videoStatusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
