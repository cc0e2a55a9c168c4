/*
 * Supplies a no-argument callback, usable wherever a Kotlin Function0 is expected, that closes the
 * dialog held by a TelescopeActivity and then ends that activity.
 */
package app.location;

import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.TelescopeActivity;

import kotlin.jvm.functions.Function0;

// Dismisses the activity's dialog and finishes the activity

public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final TelescopeActivity activity;

    public DialogDismissAction(TelescopeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        TelescopeActivity telescopeActivity = activity;

        // Every value of kind, zero or any other, runs the same two steps, dismissing the dialog
        // before finishing, and invoke then returns null.
        switch (i) {
            case 0:
                telescopeActivity.dialog.dismiss();
                telescopeActivity.finish();
                break;

            default:
                telescopeActivity.dialog.dismiss();
                telescopeActivity.finish();
                break;
        }
        return null;
    }
}
