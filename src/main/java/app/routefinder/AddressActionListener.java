/*
 * Handles clicks on the address screen's controls, picking the action from an index fixed at
 * construction: copy the shown address to the clipboard, pass the click on to the address view, or
 * share the address through a chooser. Each action reads the address view's text when the click
 * happens, so the activity's address view must be set up before any click arrives.
 */
package app.routefinder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;

//addressactivity, copyaddress, shareAddress

public final class AddressActionListener implements View.OnClickListener{
    /**
     * Selects the action in onClick: 0 copies, 1 passes the click to the address view, and every
     * other value shares.
     */
    public final int caseIndex;
    public final AddressActivity activity;
     public AddressActionListener(AddressActivity activity, int caseIndex){
         this.caseIndex = caseIndex;
         this.activity = activity;
     }


    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        AddressActivity activity = this.activity;

        switch (caseIndex) {
            case 0:
                int state = AddressActivity.defaultState;

                // The clipboard service is looked up by its literal name on each click. The copied
                // text is exactly what the view shows, such as the line with the "Address: "
                // prefix that a map tap writes.
                ClipboardManager clipboard = (ClipboardManager)activity.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText(
                    "address", activity.addressView.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Copied to clipBoard", Toast.LENGTH_SHORT)
                    .show();
                return;

            case 1:
                // Passes the click to the address view, so whatever click handler that view has
                // runs as if the user had tapped it.
                activity.addressView.performClick();
                return;

            default:
                //share action
                state = AddressActivity.defaultState;

                // The body is the address text, a newline, a "Shared via" line and a store link.
                // The subject is "Address Copied via " followed by the app name from resources.
                Intent intent = new Intent("android.intent.action.SEND");
                StringBuilder textBuilder = new StringBuilder();
                textBuilder.append(activity.addressView.getText().toString());
                textBuilder.append("\n");
                textBuilder.append("Shared via\n");
                textBuilder.append("https://play.google.com/store/apps/details?id=com.example.routeapp");
                String text = textBuilder.toString();
                intent.setType("text/plain");
                StringBuilder subjectBuilder = new StringBuilder();
                subjectBuilder.append("Address Copied via ");
                String appName = activity.getString(R.string.app_name);
                subjectBuilder.append(appName);
                String subject = subjectBuilder.toString();
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", text);
                // With a chooser, the system shows the app picker each time instead of using a
                // saved default.
                activity.startActivity(Intent.createChooser(intent, "Share Using"));
                return;
        }



    }
}
