// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** show() answers shown, impression and one paid event, then dismissed in a later main-looper turn. */
public class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Ad unit id is empty.", MobileAds.ERROR_DOMAIN, null, null));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /**
     * Nothing is drawn and the activity is ignored; the ad dismisses itself a main-looper turn
     * after showing, where the real interstitial waits for the user to close it.
     */
    public void show(Activity activity) {
        final boolean reused = shown;
        shown = true;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (reused) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
                }
                return;
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
            // Always the same value here, whereas the real SDK reports the estimated earnings of
            // the impression.
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 1000L));
            main.post(() -> {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}
