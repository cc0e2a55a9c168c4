/*
 * Completion handler for the Remote Config fetch that AppHelper.checkUpdateRemote starts. If the
 * fetch fails, it does nothing: no dialog and no Play check. If it succeeds, it compares
 * "min_version_gpsloc" with owner.minVersion. A remote value above the local one shows a
 * forced-update dialog that cannot be cancelled. Otherwise control passes to
 * AppHelper.checkForAppUpdate, so the dialog and the Play update query never both happen for one
 * check. The dialog's yes button goes to ClickHandler kind 3 with the helper and activity, and its
 * no button goes to ScreenClickListener kind 14.
 */
package app.premium;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.listeners.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class UpdateCheckListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final AppHelper owner;
    public final Activity activity;

    public UpdateCheckListener(FirebaseRemoteConfig firebaseRemoteConfig, AppHelper appHelper, Activity activity2) {
        this.remoteConfig = firebaseRemoteConfig;
        this.owner = appHelper;
        this.activity = activity2;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        Intrinsics.checkNotNullParameter(remoteConfig2, "$remoteConfig");
        AppHelper appHelper = this.owner;
        Intrinsics.checkNotNullParameter(appHelper, "this$0");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            // Example with minVersion 7.67: a remote 7.5 gives 1 (passes), a remote 7.7 gives 0
            // (forced update). If the key is not set, getDouble returns 0.0, which always passes.
            int z = remoteConfig2.getDouble("min_version_gpsloc") <= appHelper.minVersion ? 1 : 0;
            if (z == 0) {
                // The installed version is below the remote minimum: show a blocking update dialog
                Log.d("NewHome", "checkUpdateRemote: does not have min version");
                Dialog dialog = new Dialog(activity2);
                View inflate = activity2.getLayoutInflater().inflate(R.layout.dialog_force_update, null, false);
                // As in AppHelper's builders, i holds the id being looked up so the exception
                // below names the first view that is missing.
                int i = R.id.exit_iv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.exit_iv);
                if (imageView != null) {
                    i = R.id.exit_text;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.exit_text);
                    if (materialTextView != null) {
                        i = R.id.exit_title;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.exit_title);
                        if (materialTextView2 != null) {
                            i = R.id.no_btn;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.no_btn);
                            if (materialButton != null) {
                                i = R.id.yes_btn;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.yes_btn);
                                if (materialButton2 != null) {
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    dialog.setContentView(linearLayout);
                                    // Back presses and taps outside the dialog do not close it;
                                    // only the two buttons' handlers act.
                                    dialog.setCancelable(false);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // ColorDrawable(0) is fully transparent, so only the
                                        // layout's own drawing is seen.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    materialButton2.setOnClickListener(new ClickHandler(3, appHelper, activity2));
                                    materialButton.setOnClickListener(new app.ui.ScreenClickListener(activity2, 14));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            Log.d("NewHome", "checkUpdateRemote: does have min version");
            // Reached only when the remote minimum is met; the Play in-app update query runs next.
            AppHelper.checkForAppUpdate(appHelper, activity2);
        }
    }
}
