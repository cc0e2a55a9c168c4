/*
 * Video ad lifecycle callback for SpeedoMeterActivity. When playback ends, it re-enables the
 * load-ad button and writes a status message before calling the base implementation.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
        public final SpeedoMeterActivity activity;
        public VideoEndCallback(SpeedoMeterActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onVideoEnd() {
            activity.loadAdButton.setEnabled(true);
            activity.adStatusText.setText("Video status: Video playback has ended.");
            super.onVideoEnd();
        }
    }
