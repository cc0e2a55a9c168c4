/*
 * Handles the buttons of a permission dialog shown over the home screen. Each instance holds the
 * home activity, the dialog and a kind; onClick runs that kind's action and then always dismisses
 * the dialog. Kind 0 requests location and camera permissions, 1 shows a toast, 2 opens
 * PermDetailsActivity, and any other value opens ThankYouActivity and finishes the home screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.PermDetailsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity;

import kotlin.jvm.internal.Intrinsics;

// kind selects which button of the permission dialog was pressed.
public final class PermissionDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeActivity home;
    public final Dialog dialog;

    public PermissionDialogClickListener(HomeActivity homeActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.home = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        HomeActivity home = this.home;
        switch (kind) {
            case 0:
                int allowState = HomeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((ActivityResultLauncher<String[]>) home.permissionLauncher.getValue()).launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"});
                dialog.dismiss();
                return;
            case 1:
                int denyState = HomeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Denying only informs the user; nothing is requested and the home screen stays
                // open.
                Toast.makeText(home, "You won't be able to use our apps features without these permissions", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            case 2:
                int detailsState = HomeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                home.startActivity(new Intent(home.getApplicationContext(), PermDetailsActivity.class));
                dialog.dismiss();
                return;
            // This branch covers every kind other than 0, 1 and 2. The dialog is dismissed after
            // finish() as well, so it does not stay attached to the finishing activity.
            default:
                int exitState = HomeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                home.startActivity(new Intent(home.getApplicationContext(), ThankYouActivity.class));
                home.finish();
                dialog.dismiss();
                return;
        }
    }
}
