// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain, empty banner box: loading answers loaded, and the first time it is on screen it reports one impression. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loaded;
    private boolean impressed;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /** Null until a load has succeeded. */
    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * Ignores the request; an empty id fails through onAdFailedToLoad and a missing size is
     * allowed, where the real AdView throws IllegalStateException if either is unset.
     */
    public void loadAd(AdRequest request) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (id == null || id.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                            "Ad unit id is empty.", MobileAds.ERROR_DOMAIN, null, null));
                }
                return;
            }
            loaded = true;
            impressed = false;
            responseInfo = new ResponseInfo();
            if (adSize != null) {
                setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
            }
            if (adListener != null) adListener.onAdLoaded();
            recordImpressionIfShown();
        });
    }

    public void destroy() {
        // Only a flag here; the real destroy also frees the view's resources.
        destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpressionIfShown();
    }

    private void recordImpressionIfShown() {
        if (!loaded || impressed || destroyed || !isAttachedToWindow()) return;
        impressed = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (adListener != null) adListener.onAdImpression();
            // A fixed value, unlike the real SDK, which reports the ad's estimated earnings.
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 1000L));
        });
    }
}
