/*
 * One click listener that serves two buttons of the place-details sheet, selected by action. Both
 * paths build the text "name\naddress" from the binding's two text views. Action 0 sends that text
 * to a share chooser; any other value copies it to the clipboard and shows a toast with the
 * outcome. A failure on either path is caught, so a click never crashes the screen.
 */
package app.premium;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlaceListActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PlaceDetailsClickListener implements View.OnClickListener {
    /**
     * 0 means share; every other value falls to the copy branch in onClick.
     */
    public final int action;
    public final bindings.PlaceDetailsBinding binding;
    public final Activity activity;

    /**
     * Only a PlaceListActivity is accepted, but it is stored as a plain Activity, which is all
     * onClick needs as a Context.
     */
    public PlaceDetailsClickListener(bindings.PlaceDetailsBinding placeDetailsBinding, PlaceListActivity placeListActivity, int i) {
        this.action = i;
        this.binding = placeDetailsBinding;
        this.activity = placeListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Context context = this.activity;
        bindings.PlaceDetailsBinding placeDetailsBinding = this.binding;
        switch (i) {
            case 0:
                // Share the place details as plain text
                Intrinsics.checkNotNullParameter(placeDetailsBinding, "$placeDetailsBsBinding");
                Intrinsics.checkNotNullParameter(context, "$this_showPlaceDetailsBs");
                StringBuilder sb = new StringBuilder();
                sb.append(((MaterialTextView) placeDetailsBinding.nameText).getText());
                sb.append("\n");
                sb.append(((MaterialTextView) placeDetailsBinding.addressText).getText());
                String sb2 = sb.toString();
                Intrinsics.checkNotNullParameter(sb2, "<this>");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", sb2);
                    // The chooser makes the system show the app picker every time. If no app can
                    // handle it, startActivity throws; the exception is caught below and only
                    // logged, with no message to the user.
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Copy the place details to the clipboard
                Intrinsics.checkNotNullParameter(placeDetailsBinding, "$placeDetailsBsBinding");
                Intrinsics.checkNotNullParameter(context, "$this_showPlaceDetailsBs");
                StringBuilder sb3 = new StringBuilder();
                sb3.append(((MaterialTextView) placeDetailsBinding.nameText).getText());
                sb3.append("\n");
                sb3.append(((MaterialTextView) placeDetailsBinding.addressText).getText());
                String sb4 = sb3.toString();
                Intrinsics.checkNotNullParameter(sb4, "<this>");
                // The message starts as the failure text and changes to the success text only
                // after the clipboard calls return without throwing.
                String str = "failed to copy place details please try again";
                try {
                    ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
                    // The clip label is left empty; only the text is copied.
                    ClipData newPlainText = ClipData.newPlainText("", sb4);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    str = "Copied to Clipboard";
                } catch (Exception unused) {
                }
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
