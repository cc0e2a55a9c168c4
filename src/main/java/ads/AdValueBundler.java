package ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;

/**
 * Puts an ad's paid value into an analytics bundle under the three given keys.
 */
public final class AdValueBundler {
    private AdValueBundler() {
    }

    public static void fillBundle(AdValue adValue, Bundle bundle, String valueKey, String currencyKey, String precisionKey) {
        bundle.putLong(valueKey, adValue.getValueMicros());
        bundle.putString(currencyKey, adValue.getCurrencyCode());
        bundle.putInt(precisionKey, adValue.getPrecisionType());
    }
}
