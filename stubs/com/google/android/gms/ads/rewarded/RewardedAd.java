// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

/** Only type-tested by the app; this build never loads one. */
public abstract class RewardedAd {
    public abstract ResponseInfo getResponseInfo();
}
