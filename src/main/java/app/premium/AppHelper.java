/*
 * Static helpers for the screens: an app update check, a background route fetch, and builders for
 * bottom-sheet and plain dialogs. The update check runs in steps: a Firebase Remote Config fetch,
 * then UpdateCheckListener, which either shows a forced-update dialog or goes on to the Play
 * in-app update query. The only instance state is minVersion, parsed once in the constructor and
 * read by UpdateCheckListener, so the update check needs an AppHelper while the other helpers do
 * not. Each dialog builder wires its buttons through DialogClickListener with its own kind code
 * and returns the dialog unshown, leaving show() to the caller.
 */
package app.premium;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.listeners.TaskSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.weather.binding.BottomDialogBinding;
import app.weather.binding.CheckBoxLayoutBinding;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import nearplaces.ui.RouteResultHandler;
import androidx.core.content.res.ResourcesCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Final holder for the shared update-check state and the static dialog, update and route helpers.
 */
public final class AppHelper {
    /**
     * Volatile, so a reference written under the companion lock is seen by threads that read the
     * field without taking that lock.
     */
    public static volatile AppHelper instance;

    /** The companion lock under which MapIcons creates the one instance. */
    public static final Object companion = new Object();
    /**
     * The app's own version as a number. UpdateCheckListener lets the app through when the remote
     * "min_version_gpsloc" is less than or equal to this value.
     */
    public final double minVersion;

    public AppHelper() {
        // The pattern matches every character that is neither a digit nor a dot. "7.67" has none,
        // so it stays "7.67" and parses to 7.67. A value with two dots, such as "7.6.7", would
        // make parseDouble throw NumberFormatException.
        Pattern compile = Pattern.compile("[^\\d.]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher("7.67").replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        this.minVersion = Double.parseDouble(replaceAll);
        new ArrayList();
        new ArrayList();
    }

    /**
     * The home screen's update check: fetches Remote Config and lets UpdateCheckListener compare
     * "min_version_gpsloc" with minVersion.
     */
    public static void checkUpdateRemote(AppHelper appHelper, Activity activity) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Because the listener is registered with the activity, the Tasks API drops it when that
        // activity stops, so a fetch that finishes after the screen has stopped gets no callback.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new UpdateCheckListener(remoteConfig, appHelper, activity));
    }

    /**
     * Asks Play for update info. Only a success listener is attached, so a failed request ends here
     * without a callback.
     */
    public static void checkForAppUpdate(AppHelper appHelper, Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        // The manager holds the application context where there is one, else the activity.
        AppUpdateManager manager = AppUpdateManagerFactory.create(applicationContext == null ? activity : applicationContext);
        Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
        // Without the Play Store the task fails (InstallException -9) and nothing follows.
        Task task = manager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        AppUpdateResultHandler appUpdateResultHandler = new AppUpdateResultHandler(manager, activity, false);
        task.addOnSuccessListener(new TaskSuccessListener(2, appUpdateResultHandler));
    }

    /**
     * Runs DirectionsFetch on the background dispatcher; results, or the failure, reach
     * routeResultHandler. Only origin and key are null-checked.
     */
    public static void fetchRoute(LatLng origin, LatLng destination, String key, RouteResultHandler routeResultHandler) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(key, "key");
        // Each call builds a new scope on the IO dispatcher and throws away the returned Job, so
        // the caller cannot cancel the request and it keeps running after the screen closes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DirectionsFetch(routeResultHandler, origin, destination, key, null));
    }

    /**
     * Builds a bottom sheet from bottom_dialog2 and throws if any of its six views is missing.
     * Only the title text, subtitle, error tint, close icon and positive button handler are set
     * here.
     */
    public static BottomSheetDialog createNeverShowDialog(Activity activity, String str, String str2, Function0 noArgAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Bottom_sheet_dialog);
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_dialog2, null, false);
        // i always holds the id being looked up, so when a lookup fails the exception at the end
        // names the first view that is missing.
        int i = R.id.fab_title_icon;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_title_icon);
        if (extendedFloatingActionButton != null) {
            i = R.id.mC;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.mC);
            if (materialCheckBox != null) {
                i = R.id.negative_btn;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.negative_btn);
                if (materialButton != null) {
                    i = R.id.neverShow;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.neverShow);
                    if (materialTextView != null) {
                        i = R.id.positive_btn;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.positive_btn);
                        if (materialButton2 != null) {
                            i = R.id.sub_title_tv;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.sub_title_tv);
                            if (materialTextView2 != null) {
                                // The cast requires the root of bottom_dialog2 to be a
                                // ConstraintLayout; any other root throws ClassCastException here.
                                bottomSheetDialog.setContentView((ConstraintLayout) inflate);
                                extendedFloatingActionButton.setText(str);
                                materialTextView2.setText(str2);
                                extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
                                extendedFloatingActionButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
                                materialButton2.setOnClickListener(new DialogClickListener(noArgAction, 2));
                                return bottomSheetDialog;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id in i into
        // its "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Error-styled bottom sheet built through the generated BottomDialogBinding, so a missing view
     * fails inside the binding rather than here. It hides the negative button, labels the positive
     * one "Ok", and the positive button runs noArgAction through DialogClickListener kind 0.
     */
    public static BottomSheetDialog createInfoDialog(Activity activity, String str, String str2, Function0 noArgAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Bottom_sheet_dialog);
        BottomDialogBinding inflate = BottomDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(inflate.root);
        inflate.fab.setText(str);
        inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
        inflate.fab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
        inflate.subtitleText.setText(str2);
        View negativeButton = inflate.negativeButton;
        // GONE also takes the button out of the layout, so the positive button is the only action
        // shown.
        negativeButton.setVisibility(View.GONE);

        inflate.positiveButton.setText("Ok");

        inflate.positiveButton.setOnClickListener(new DialogClickListener(noArgAction, 0));
        negativeButton.setOnClickListener(new DialogClickListener((Function0) null, 1));
        return bottomSheetDialog;
    }

    /**
     * Info-styled bottom sheet from bottom_dialog1 with two actions: positive runs noArgAction
     * (kind 5), negative runs noArgAction2 (kind 6). Checking the "never show" box also runs
     * noArgAction2, so if the user checks the box and then taps negative, noArgAction2 runs twice.
     */
    public static BottomSheetDialog createConfirmDialog(Activity activity, String str, String str2, Function0 noArgAction, Function0 noArgAction2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Bottom_sheet_dialog);
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_dialog1, null, false);
        int i = R.id.fab_title_icon;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_title_icon);
        if (extendedFloatingActionButton != null) {
            i = R.id.mC;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.mC);
            if (materialCheckBox != null) {
                i = R.id.negative_btn;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.negative_btn);
                if (materialButton != null) {
                    i = R.id.neverShow;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.neverShow);
                    if (materialTextView != null) {
                        i = R.id.positive_btn;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.positive_btn);
                        if (materialButton2 != null) {
                            i = R.id.sub_title_tv;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.sub_title_tv);
                            if (materialTextView2 != null) {
                                // The same root is used both for the binding and as the content
                                // view, so the listeners and the dialog work on one view tree.
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                // NeverShowCheckListener reads the check box through this binding,
                                // so the binding must wrap the same views that were found above.
                                CheckBoxLayoutBinding checkBoxLayoutBinding = new CheckBoxLayoutBinding(layout, extendedFloatingActionButton, materialCheckBox, materialButton, materialTextView, materialButton2, materialTextView2, 0);
                                bottomSheetDialog.setContentView(layout);
                                extendedFloatingActionButton.setText(str);
                                extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
                                extendedFloatingActionButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
                                materialTextView2.setText(str2);
                                // The negative button, the never-show text and the check box are
                                // made visible here, so this dialog shows them whatever visibility
                                // the layout gives them.
                                materialButton.setVisibility(View.VISIBLE);
                                materialTextView.setVisibility(View.VISIBLE);
                                materialCheckBox.setVisibility(View.VISIBLE);
                                materialButton2.setOnClickListener(new DialogClickListener(noArgAction, 5));
                                materialButton.setOnClickListener(new DialogClickListener(noArgAction2, 6));
                                materialCheckBox.setOnCheckedChangeListener(new NeverShowCheckListener(checkBoxLayoutBinding, noArgAction2));
                                return bottomSheetDialog;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * A plain Dialog rather than a bottom sheet, styled by dialogType. When z is true the negative
     * button is shown. Positive and negative run dialogActionListener (kind 3) and
     * dialogActionListener2 (kind 4).
     */
    public static Dialog createMessageDialog(Activity activity, String str, String str2, boolean z, DialogType dialogType, kotlin.jvm.functions.Function0 dialogActionListener, kotlin.jvm.functions.Function0 dialogActionListener2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Dialog dialog = new Dialog(activity);
        BottomDialogBinding inflate = BottomDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(inflate.root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background hides the default dialog frame, so only the drawing
            // of the inflated layout is seen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        inflate.fab.setText(str);
        // Branching on ordinal ties the styling to DialogType's declaration order. ERROR (0) gets
        // the error color and close icon; INFO (1) and WARNING (2) share the info color and icon.
        // Reordering the enum swaps these styles.
        int ordinal = dialogType.ordinal();
        if (ordinal == 0) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
        } else if (ordinal == 1) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
        } else if (ordinal == 2) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
        }
        inflate.subtitleText.setText(str2);
        // Example: z = false gives View.GONE and a one-button dialog; z = true shows
        // "Cancel"-style second action through kind 4.
        int i = !z ? View.GONE : View.VISIBLE;
        View negativeButton = inflate.negativeButton;
        negativeButton.setVisibility(i);

        inflate.positiveButton.setText("Ok");

        inflate.positiveButton.setOnClickListener(new DialogClickListener(dialogActionListener, 3));
        negativeButton.setOnClickListener(new DialogClickListener(dialogActionListener2, 4));
        return dialog;
    }
}
