// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads;

/** No mediation adapter serves ads in this build, so both adapter fields are null. */
public final class ResponseInfo {
    public ResponseInfo() {}

    public String getMediationAdapterClassName() { return null; }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
}
