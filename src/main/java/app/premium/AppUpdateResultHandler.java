/*
 * Receives the result of an update check as an AppUpdateInfo. It picks the immediate or flexible
 * update type from the flag given at construction. Only when an update is available and that type
 * is allowed does it start the update flow, tagged with REQUEST_CODE. Otherwise it does nothing.
 */
package app.premium;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives Play's update info: when an update is available and allowed, starts Play's update flow
 * (flexible when asked, else immediate).
 */
public final class AppUpdateResultHandler implements Function1<Object, Unit> {
    /**
     * The activity's result handling must check for this same code to recognize the update flow's
     * result.
     */
    public static final int REQUEST_CODE = 1001;
    public final AppUpdateManager manager;
    public final Activity activity;
    public final boolean flexible;

    public AppUpdateResultHandler(AppUpdateManager manager, Activity activity, boolean flexible) {
        this.manager = manager;
        this.activity = activity;
        this.flexible = flexible;
    }

    @Override
    public Unit invoke(Object result) {
        // The argument is cast without a check, so any other type throws ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) result;
        int type = flexible ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
            try {
                manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch is only printed, and the method still returns normally.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
