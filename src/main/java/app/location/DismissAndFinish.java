/*
 * Kotlin no-argument callback that closes a CameraActivity's dialog and then finishes the
 * activity; both mode branches do the same.
 */
package app.location;

import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity;

import kotlin.jvm.functions.Function0;

public final class DismissAndFinish implements Function0 {

    public final int mode;

    public final CameraActivity activity;

    public DismissAndFinish(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CameraActivity cameraActivity = this.activity;
                cameraActivity.dialog.dismiss();
                cameraActivity.finish();
                return null;
            default:
                CameraActivity cameraActivity2 = this.activity;
                cameraActivity2.dialog.dismiss();
                cameraActivity2.finish();
                return null;
        }
    }
}
