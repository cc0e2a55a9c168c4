package handlers;

import android.content.DialogInterface;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;

/**
 * Kind 1: when the navigation dialog of NavigationsActivity closes, its button comes back so the
 * dialog can be opened again.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final NavigationsActivity activity;
    public final int kind;

    public DialogDismissListener(NavigationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.navFab.show();
    }
}
