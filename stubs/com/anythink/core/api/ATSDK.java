// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {}

    /** Nothing to start: there is no ad service in this build. */
    public static void init(Context context, String appId, String appKey) {}
}
