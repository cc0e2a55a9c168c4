package handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog (kind 1: the navigation dialog of NavigationsActivity).
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
