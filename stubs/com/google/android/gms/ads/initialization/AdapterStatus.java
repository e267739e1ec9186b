// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads.initialization;

/** No adapters start in this build, so none of these is ever handed out. */
public interface AdapterStatus {
    State getInitializationState();

    String getDescription();

    enum State { NOT_READY, READY }
}
