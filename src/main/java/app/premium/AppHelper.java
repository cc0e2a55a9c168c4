package app.premium;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.install.InstallException;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.listeners.DialogActionListener;
import app.listeners.TaskSuccessListener;
import app.params.Preconditions;
import app.tasks.ViewFinder;
import app.update.UpdateComponentHolder;
import app.update.UpdateManager;
import app.update.UpdateService;
import app.weather.binding.BottomDialogBinding;
import app.weather.binding.CheckBoxLayoutBinding;
import app.billing.DispatchAdapter;
import billing.ValueHolder;
import common.ComponentHolder;
import contextmodule.ContextModule;
import dispatch.DispatcherPool;
import functions.NoArgAction;
import nearplaces.ui.RouteResultHandler;
import playcore.InstanceProvider;
import playcore.RemoteConnection;
import playcore.RequestTask;
import resources.ColorLoader;
import resources.DrawableLoader;
import scheduling.Launcher;
import scope.ScopeFactory;
import sheet.PickerDialog;
import singleton.CompanionFactory;

/**
 * Static helpers for update checks, route fetching and dialogs, plus the local version compared
 * with the remote minimum. instance is volatile so a write on one thread is seen by others.
 */
public final class AppHelper {
    public static volatile AppHelper instance;

    public static final CompanionFactory companion = new CompanionFactory(9, 0);
    public final double minVersion;

    public AppHelper() {
        // Strips every character that is not a digit or dot before parsing, so "v7.67-beta" would
        // become "7.67". The literal "7.67" passes unchanged and parses to 7.67. A value with two
        // dots, such as "7.6.7", makes parseDouble throw NumberFormatException.
        Pattern compile = Pattern.compile("[^\\d.]");
        Preconditions.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher("7.67").replaceAll("");
        Preconditions.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        this.minVersion = Double.parseDouble(replaceAll);
        new ArrayList();
        new ArrayList();
    }

    /**
     * Builds the update component once per process, then asks Play for update info. Only a success
     * listener is attached, so a failed request ends here without a callback.
     */
    public static void checkForAppUpdate(AppHelper appHelper, Activity activity) {
        ComponentHolder component;
        // The class lock means concurrent first calls build the graph only once. The cached
        // component is also read inside the lock.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                DispatchAdapter dispatchAdapter = new DispatchAdapter(24, 0);
                Context applicationContext = activity.getApplicationContext();
                // Where the application context is available, the cached component holds it rather
                // than the activity; otherwise it falls back to the activity.
                dispatchAdapter.target = new ContextModule(applicationContext == null ? activity : applicationContext);
                UpdateComponentHolder.component = dispatchAdapter.buildGraph();
            }
            component = UpdateComponentHolder.component;
        }
        UpdateManager manager = (UpdateManager) ((InstanceProvider) component.managerProvider).get();
        Preconditions.checkNotNullExpressionValue(manager, "create(...)");
        String packageName = manager.context.getPackageName();
        ValueHolder logger = UpdateService.logger;
        UpdateService service = manager.provider;
        RemoteConnection connection = service.connection;
        Task task;
        // Without a connection the task fails at once with InstallException(-9), and no request is
        // posted.
        if (connection == null) {
            // No Play service connection available
            Object[] objArr = {-9};
            // 6 is Log.ERROR, so this line is written only when that level is enabled for the
            // "PlayCore" tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ValueHolder.format(logger.value, "onError(%d)", objArr));
            }
            task = Tasks.forException(new InstallException(-9));
        } else {
            logger.debug("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            RequestTask requestTask = new RequestTask(service, taskCompletionSource, packageName, taskCompletionSource);
            // wrapperTask wraps requestTask and is posted to the connection's handler. The
            // returned task completes through taskCompletionSource.
            RequestTask wrapperTask = new RequestTask(connection, taskCompletionSource, taskCompletionSource, requestTask);
            connection.getHandler().post(wrapperTask);
            task = taskCompletionSource.getTask();
        }
        Preconditions.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        AppUpdateResultHandler appUpdateResultHandler = new AppUpdateResultHandler(manager, activity, false);
        task.addOnSuccessListener(new TaskSuccessListener(2, appUpdateResultHandler));
    }

    /**
     * Runs DirectionsFetch on the background dispatcher; results reach routeResultHandler. Only
     * origin and key are null-checked.
     */
    public static void fetchRoute(LatLng latLng, LatLng latLng2, String str, RouteResultHandler routeResultHandler) {
        Preconditions.checkNotNullParameter(latLng, "origin");
        Preconditions.checkNotNullParameter(str, "key");
        Launcher.launch(ScopeFactory.create(DispatcherPool.background), null, new DirectionsFetch(routeResultHandler, latLng, latLng2, str, null), 3);
    }

    /**
     * Builds a bottom sheet from bottom_dialog2 and throws if any of its six views is missing.
     * Only the title text, error tint, close icon and positive button handler are set here.
     */
    public static PickerDialog createNeverShowDialog(Activity activity, String str, String str2, NoArgAction noArgAction) {
        Preconditions.checkNotNullParameter(activity, "activity");
        PickerDialog bottomSheetDialog = new PickerDialog(activity, R.style.Bottom_sheet_dialog);
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_dialog2, null, false);
        // Before each lookup, i is set to that view's ID, so the exception names the view that was
        // missing.
        int i = R.id.fab_title_icon;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.fab_title_icon);
        if (extendedFloatingActionButton != null) {
            i = R.id.mC;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findChildViewById(inflate, R.id.mC);
            if (materialCheckBox != null) {
                i = R.id.negative_btn;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.negative_btn);
                if (materialButton != null) {
                    i = R.id.neverShow;
                    MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.neverShow);
                    if (materialTextView != null) {
                        i = R.id.positive_btn;
                        MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.positive_btn);
                        if (materialButton2 != null) {
                            i = R.id.sub_title_tv;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.sub_title_tv);
                            if (materialTextView2 != null) {
                                bottomSheetDialog.setContentView((ConstraintLayout) inflate);
                                extendedFloatingActionButton.setText(str);
                                extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
                                extendedFloatingActionButton.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
                                materialButton2.setOnClickListener(new DialogClickListener(noArgAction, 2));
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
     * Error-styled single-button sheet. The negative button is hidden (8 is View.GONE), and the
     * positive button reads "Ok" and runs noArgAction.
     */
    public static PickerDialog createInfoDialog(Activity activity, String str, String str2, NoArgAction noArgAction) {
        Preconditions.checkNotNullParameter(activity, "activity");
        PickerDialog bottomSheetDialog = new PickerDialog(activity, R.style.Bottom_sheet_dialog);
        BottomDialogBinding inflate = BottomDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(inflate.root);
        inflate.fab.setText(str);
        inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
        inflate.fab.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
        inflate.subtitleText.setText(str2);
        View negativeButton = inflate.negativeButton;
        negativeButton.setVisibility(8);

        inflate.positiveButton.setText("Ok");

        inflate.positiveButton.setOnClickListener(new DialogClickListener(noArgAction, 0));
        // The hidden negative button still gets a handler, with a null action.
        negativeButton.setOnClickListener(new DialogClickListener((NoArgAction) null, 1));
        return bottomSheetDialog;
    }

    /**
     * Info-styled sheet built from bottom_dialog1. The negative button, the never-show text and
     * the check box are made visible (0 is View.VISIBLE). noArgAction2 runs both from the negative
     * button and when the box is checked.
     */
    public static PickerDialog createConfirmDialog(Activity activity, String str, String str2, NoArgAction noArgAction, NoArgAction noArgAction2) {
        Preconditions.checkNotNullParameter(activity, "activity");
        PickerDialog bottomSheetDialog = new PickerDialog(activity, R.style.Bottom_sheet_dialog);
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_dialog1, null, false);
        int i = R.id.fab_title_icon;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.fab_title_icon);
        if (extendedFloatingActionButton != null) {
            i = R.id.mC;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findChildViewById(inflate, R.id.mC);
            if (materialCheckBox != null) {
                i = R.id.negative_btn;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.negative_btn);
                if (materialButton != null) {
                    i = R.id.neverShow;
                    MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.neverShow);
                    if (materialTextView != null) {
                        i = R.id.positive_btn;
                        MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.positive_btn);
                        if (materialButton2 != null) {
                            i = R.id.sub_title_tv;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.sub_title_tv);
                            if (materialTextView2 != null) {
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                // ConsentCheckListener reads the check box through this binding,
                                // so the binding must wrap the same views that were found above.
                                CheckBoxLayoutBinding checkBoxLayoutBinding = new CheckBoxLayoutBinding(layout, extendedFloatingActionButton, materialCheckBox, materialButton, materialTextView, materialButton2, materialTextView2, 0);
                                bottomSheetDialog.setContentView(layout);
                                extendedFloatingActionButton.setText(str);
                                extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
                                extendedFloatingActionButton.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
                                materialTextView2.setText(str2);
                                materialButton.setVisibility(0);
                                materialTextView.setVisibility(0);
                                materialCheckBox.setVisibility(0);
                                materialButton2.setOnClickListener(new DialogClickListener(noArgAction, 5));
                                materialButton.setOnClickListener(new DialogClickListener(noArgAction2, 6));
                                materialCheckBox.setOnCheckedChangeListener(new ConsentCheckListener(checkBoxLayoutBinding, noArgAction2));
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
     * Centre dialog with a transparent window. z controls the negative button: shown when true (0,
     * VISIBLE), hidden when false (8, GONE).
     */
    public static Dialog createMessageDialog(Activity activity, String str, String str2, boolean z, DialogType dialogType, DialogActionListener dialogActionListener, DialogActionListener dialogActionListener2) {
        Preconditions.checkNotNullParameter(activity, "activity");
        Dialog dialog = new Dialog(activity);
        BottomDialogBinding inflate = BottomDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(inflate.root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        inflate.fab.setText(str);
        // dialogType must not be null. ERROR gets the error colour and close icon; INFO and
        // WARNING share the info colour and icon.
        int ordinal = dialogType.ordinal();
        if (ordinal == 0) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogErrorBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_baseline_close_24, activity.getTheme()));
        } else if (ordinal == 1) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
        } else if (ordinal == 2) {
            inflate.fab.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(activity.getResources(), R.color.dialogInfoBackgroundColor, activity.getTheme())));
            inflate.fab.setIcon(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_dialog_info, activity.getTheme()));
        }
        inflate.subtitleText.setText(str2);
        int i = !z ? 8 : 0;
        View negativeButton = inflate.negativeButton;
        negativeButton.setVisibility(i);

        inflate.positiveButton.setText("Ok");

        // Both buttons get handlers even when the negative one is hidden.
        inflate.positiveButton.setOnClickListener(new DialogClickListener(dialogActionListener, 3));
        negativeButton.setOnClickListener(new DialogClickListener(dialogActionListener2, 4));
        return dialog;
    }
}
