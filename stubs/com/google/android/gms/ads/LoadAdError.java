// Stand-in for Google Mobile Ads SDK (LoadAdError). The stand-in never fails to load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
