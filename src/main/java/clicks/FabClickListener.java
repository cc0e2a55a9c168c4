/*
 * Builds a new dialog from dialog_nav_simulate on each click and wires its navigate, simulate and
 * close cards, passing the dialog so each can act on it. It then hides the navigation button and
 * shows the dialog; DialogDismissListener kind 1 runs when the dialog closes.
 */
package clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;

import actions.NavCardClickListener;
import handlers.CloseDialogListener;
import handlers.DialogDismissListener;

/**
 * Kind 12: the navigation button of NavigationsActivity opens the navigate / simulate / close
 * dialog again for the current route.
 */
public final class FabClickListener implements View.OnClickListener {
    public final NavigationsActivity activity;
    public final int kind;

    public FabClickListener(NavigationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.dialog_nav_simulate, null, false));
        // A transparent window background lets only the inflated card's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(android.R.color.transparent)));
        dialog.findViewById(R.id.nav_card).setOnClickListener(new NavCardClickListener(activity, dialog, 7));
        dialog.findViewById(R.id.sim_card).setOnClickListener(new NightModeToggleListener(activity, dialog, 6));
        dialog.findViewById(R.id.close_btn).setOnClickListener(new CloseDialogListener(dialog, 1));
        dialog.setOnDismissListener(new DialogDismissListener(activity, 1));
        activity.navFab.hide();
        // Back presses and outside taps do not close the dialog, so it ends through its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
