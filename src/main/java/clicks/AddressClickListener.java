/*
 * Reads the address text view of the activity at click time and passes it to copyOrShare, which
 * LatLngClickListener also calls; kind 0 copies to the clipboard and any other kind opens a share
 * chooser.
 */
package clicks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * Address card of the HERE location screens (LiveTrafficHereActivity, ShowLocationActivity):
 * 0 copies the address, 1 shares it.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AddressClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The text is read on each click, so it matches what the screen shows at that moment; if
        // the layout has no address_tv, findViewById returns null and this throws.
        copyOrShare(activity, kind, ((TextView) activity.findViewById(R.id.address_tv)).getText().toString(), "Address");
    }

    /**
     * The label names the clip, fills the toast ("Address copied") and titles the chooser ("Share
     * Address"); any kind but 0 shares as plain text.
     */
    static void copyOrShare(Activity activity, int kind, String text, String label) {
        if (kind == 0) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            Toast.makeText(activity, label + " copied", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share " + label));
    }
}
