// Stand-in for Google Mobile Ads SDK (AdListener): ad events, all no-ops by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdLoaded() {}
}
