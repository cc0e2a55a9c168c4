/*
 * Updates the sensor dashboard's Wi-Fi label each time a broadcast reports a new signal strength.
 * The update is skipped while the activity's text view is still null.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SensorsActivity;

/**
 * Receives WifiManager.RSSI_CHANGED_ACTION for the sensor dashboard (kind 2) and shows the new
 * Wi-Fi signal strength.
 */
public final class WifiStrengthReceiver extends BroadcastReceiver {
    public final SensorsActivity activity;
    public final int kind;

    public WifiStrengthReceiver(SensorsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -127 is the value shown when the intent carries no new RSSI extra.
        int rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -127);
        if (activity.wifiStrengthText != null) {
            // For an RSSI of -60 the label reads "Wifi Signal Strength: -60dBm", with no space
            // before the unit.
            activity.wifiStrengthText.setText("Wifi Signal Strength: " + rssi + "dBm");
        }
    }
}
