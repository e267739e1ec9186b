// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads;

/** Never handed out here: ResponseInfo has no loaded adapter in this build. */
public final class AdapterResponseInfo {
    private final String adSourceName;

    private AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() { return adSourceName; }
}
