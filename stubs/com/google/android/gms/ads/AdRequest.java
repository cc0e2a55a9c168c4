// Stand-in for Google Mobile Ads SDK (AdRequest): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
