package compassutil;

import android.app.Activity;

import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.StandardActivity;

import kotlin.jvm.functions.Function0;

/**
 * Button of the "Not Supported" dialog: kind 0 on the compass home, any other kind on the standard
 * compass. It dismisses the dialog and closes the screen.
 */
public final class SensorDialogListener implements Function0 {
    public final Activity activity;
    public final int kind;

    public SensorDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((CompHomeS) activity).sensorDialog.dismiss();
                break;
            default:
                ((StandardActivity) activity).sensorDialog.dismiss();
                break;
        }
        activity.finish();
        return null;
    }
}
