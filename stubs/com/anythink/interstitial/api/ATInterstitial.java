// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** show() answers onInterstitialAdShow, then onInterstitialAdClose in a later main-looper turn. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("3001", "Placement id is empty.", "", ""));
                }
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() { return ready; }

    /** Does nothing unless an ad is ready; a shown ad is used up. */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
            main.post(() -> {
                if (listener != null) listener.onInterstitialAdClose(info);
            });
        });
    }
}
