/*
 * Click handler for the copy and share controls of the live traffic screen, chosen by a fixed
 * index. Indexes 0 and 1 copy the start and end address text to the clipboard. Index 2 and any
 * higher index share the start or end address through a send chooser. Each action reads the view's
 * text at click time, so an empty view copies or shares an empty string.
 */
package app.routefinder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficAct;

//livetraffic,copyStartaddress,shareStartaddress, copyEndAddress, shareEndAddress

public final class LiveTrafficClickListener implements View.OnClickListener {
    public final LiveTrafficAct activity;
    /**
     * 0 copies the start address, 1 copies the end address, 2 shares the start address, and any
     * other value shares the end address.
     */
    public final int caseIndex;
    public LiveTrafficClickListener(LiveTrafficAct activity, int caseIndex){
        this.activity = activity;
        this.caseIndex = caseIndex;
    }


    @Override
    public final void onClick(View it) {
        LiveTrafficAct activity = this.activity;
        int mode;
        ClipboardManager clipboard;
        Intent intent;
        String text;
        switch (this.caseIndex){
            case 0:
                mode = LiveTrafficAct.defaultMode;
                // The clipboard label is always "Address"; only the source view differs between
                // the start and end cases.
                clipboard = (ClipboardManager)activity.getSystemService("clipboard");
                clipboard.setPrimaryClip(ClipData.newPlainText(
                        "Address",activity.startAddressView
                        .getText().toString()));
                Toast.makeText(activity.context,
                        "Copied to clipboard", Toast.LENGTH_SHORT)
                        .show();
                return;
            case 1:
                mode = LiveTrafficAct.defaultMode;
                clipboard = (ClipboardManager)activity.getSystemService("clipboard");
                clipboard.setPrimaryClip(ClipData.newPlainText("Address",   activity.endAddressView.getText().toString()));
                Toast.makeText(activity.context,"Copied to clipboard", Toast.LENGTH_SHORT)
                        .show();
                return;


            case 2:
                mode = LiveTrafficAct.defaultMode;

                // A plain-text SEND intent with the subject "Address" and only the start address
                // as its body; no extra lines are added.
                intent = new Intent("android.intent.action.SEND");
                text = activity.startAddressView.getText().toString();


                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Address");
                intent.putExtra("android.intent.extra.TEXT", text);
                // The chooser asks the user to pick a target app each time. Here break, like
                // return in the copy cases, just ends onClick.
                activity.startActivity(Intent.createChooser(intent, "Share Using"));
                break;

            default:
                    mode = LiveTrafficAct.defaultMode;

                    intent = new Intent("android.intent.action.SEND");
                    // Same as the share case above, but it sends the end address text.
                    text = activity.endAddressView.getText().toString();


                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Address");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    activity.startActivity(Intent.createChooser(intent, "Share Using"));
                    break;

        }
    }
}
