// Stand-in for Google Mobile Ads SDK (ResponseInfo): tells which ad source served a stand-in ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded = new AdapterResponseInfo();

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
