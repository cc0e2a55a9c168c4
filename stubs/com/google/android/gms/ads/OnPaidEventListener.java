// Stand-in for Google Mobile Ads SDK (OnPaidEventListener). The stand-in ads are never paid.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
