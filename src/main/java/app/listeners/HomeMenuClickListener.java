/*
 * Handles the home screen's menu button, its weather shortcut and the buttons of its bottom-sheet
 * dialog, with each instance bound to one action by an integer fixed at construction. Each dialog
 * action first dismisses the activity's BottomSheetDialog. It then opens a store listing, a share
 * chooser or nothing at all. Each store link first tries the store app's market: scheme and falls
 * back to the web page. The activity's fields are read at click time, so the binding and the
 * dialog must be set before the first click that needs them.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.weather.binding.HomeBinding;

/**
 * One listener for the home menu and dialog buttons; type 0 to 5 picks an action, any other value
 * calls onRefreshClick.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        HomeActivity activity = this.activity;
        switch (type) {
            case 0:
                // Open the start (8388611 = Gravity.START) drawer.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the binding has not been set yet, throwUninitializedProperty throws, and the
                // throw null after it is never reached.
                HomeBinding homeBinding = activity.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = homeBinding.drawerLayout;
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the weather screen on top of the home screen without finishing it, so
                // Back returns to home.
                activity.startActivity(new Intent(activity, WeatherActivity.class));

                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetDialog baseDialog = activity.dialog;
                // checkNotNull throws a NullPointerException when the dialog field is null, so
                // these buttons assume the sheet was created first.
                Intrinsics.checkNotNull(baseDialog);
                baseDialog.dismiss();
                try {
                    // If no app handles the market: scheme, startActivity throws
                    // ActivityNotFoundException, and the same listing is then opened as a web URL.
                    // A failure inside the fallback is not caught.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.gpsroutefind.tracklocation.nearplaces")));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.gpsroutefind.tracklocation.nearplaces")));
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetDialog baseDialog2 = activity.dialog;
                Intrinsics.checkNotNull(baseDialog2);
                baseDialog2.dismiss();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    // trimIndent drops the blank first and last lines of the literal, so the
                    // message opens on the recommendation line.
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n             \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.gpsroutefind.tracklocation.nearplaces\n             \n             \n             "));
                    // Any exception thrown while building or launching the chooser is printed and
                    // swallowed, and no fallback is tried.
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetDialog baseDialog3 = activity.dialog;
                Intrinsics.checkNotNull(baseDialog3);
                baseDialog3.dismiss();
                try {
                    // Uses the same store-app-then-web fallback as type 2, but points at the
                    // developer page instead of this app's listing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=ExampleDeveloper")));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
                return;
            // Type 5 closes the dialog and does nothing else.
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetDialog baseDialog4 = activity.dialog;
                Intrinsics.checkNotNull(baseDialog4);
                baseDialog4.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onRefreshClick();
                return;
        }
    }
}
