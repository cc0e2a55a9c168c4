/*
 * Adapts one object to two listener roles, search-box queries and paid ad events, choosing
 * behavior from the kind code and casting the shared target to the type that role expects. A paid
 * event sends the ad value, currency, precision, unit id and serving network to the target's
 * analytics as a paid_ad_impression event. A submitted query goes to the target's place search.
 * The target must match the role it is used for, since each callback casts it without a check.
 */
package app.billing;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;

import java.lang.reflect.Field;

public final class DispatchAdapter implements SearchView.OnQueryTextListener, OnPaidEventListener {
    public int kind;
    public Object target;

    public DispatchAdapter(int i) {
        this.kind = i;
        if (i != 17) {
            this.target = null;
        }
    }

    public DispatchAdapter(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * Binds the target, and the kind picks how it is read later: for example, 26 makes toString
     * treat it as a reflective Field.
     */
    public DispatchAdapter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("adunitid", "ca-app-pub-0000000000000000/0000000000");
        // The network name comes from the adapter that loaded the shown ad, read from the target's
        // ad view response.
        bundle.putString("network", ((CurrencyConverterActivity) this.target).adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
        ((CurrencyConverterActivity) this.target).firebaseAnalytics.logEvent("paid_ad_impression", bundle);
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // The app's searches ignore text changes; they run on submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Every kind runs a place search and returns true.
        boolean z = true;
        switch (this.kind) {
            default:
                ((PlacesActivity) this.target).searchPlaces(str);
                break;
        }
        return z;
    }

    public String toString() {
        switch (this.kind) {
            case 26:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }
}
