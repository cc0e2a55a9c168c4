/*
 * Turns telephony signal-strength updates into a dBm value and shows it on the sensors screen's
 * networkSignalText label. The label is hidden when the value is -120. The activity field must
 * hold a SensorsActivity, because each update casts it to that type.
 */
package app.premium;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SensorsActivity;

public final class SignalStrengthListener extends PhoneStateListener {

    public SensorsHost activity;

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        int dbm;
        if (signalStrength.isGsm()) {
            // GSM reports ASU 0–31, converted as 2*asu − 113, so 31 gives −51 dBm and 0 gives −113
            // dBm. The value 99 means unknown and becomes −120, which hides the label.
            dbm = signalStrength.getGsmSignalStrength() != 99 ? (signalStrength.getGsmSignalStrength() * 2) - 113 : -120;
        } else {
            // CDMA reports dBm directly, so a CDMA reading of exactly -120 also hides the label.
            dbm = signalStrength.getCdmaDbm();
        }
        SensorsActivity sensorsActivity = (SensorsActivity) this.activity;
        if (dbm != -120) {
            View view = sensorsActivity.networkSignalText;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                sensorsActivity.networkSignalText.setText("Mobile Network Signal Strngth: " + dbm + "dBm");
            }
        } else {
            sensorsActivity.networkSignalText.setVisibility(View.GONE);
        }
    }
}
