// Stand-in for Google Mobile Ads SDK (AdapterResponseInfo).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    public String getAdSourceName() {
        return "stand-in";
    }
}
