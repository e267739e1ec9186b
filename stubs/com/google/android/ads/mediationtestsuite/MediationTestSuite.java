// Stand-in of the Google Mobile Ads Mediation Test Suite for this build (no ad service, so no suite to open).
package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.util.Log;

public final class MediationTestSuite {
    private MediationTestSuite() {}

    /** There are no mediation networks to test here: the call is only logged. */
    public static void launch(Context context) {
        Log.i("MediationTestSuite", "not part of this build; nothing to launch");
    }
}
