// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.anythink.core.api.ATAdInfo;

/**
 * A self-rendered native ad with empty material (no ad service). prepare() wires the close view to the dislike
 * listener; the first time the ATNativeAdView is on screen it reports onAdImpressed.
 */
public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material = new ATNativeMaterial() {
        @Override public String getTitle() { return null; }

        @Override public String getDescriptionText() { return null; }

        @Override public String getIconImageUrl() { return null; }

        @Override public String getMainImageUrl() { return null; }

        @Override public int getMainImageWidth() { return 0; }

        @Override public int getMainImageHeight() { return 0; }

        @Override public String getCallToActionText() { return null; }

        @Override public String getAdChoiceIconUrl() { return null; }

        @Override public View getAdMediaView(Object... args) { return null; }
    };
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;
    private boolean destroyed;

    NativeAd(String placementId) {
        adInfo = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) { eventListener = listener; }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) { dislikeListener = listener; }

    public boolean isNativeExpress() { return false; }

    public ATNativeMaterial getAdMaterial() { return material; }

    /** Puts the self-rendered view into the container if it is not in it yet. */
    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        if (selfRenderView != null && selfRenderView.getParent() == null) adView.addView(selfRenderView);
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        View close = prepareInfo == null ? null : prepareInfo.getCloseView();
        if (close != null) {
            close.setOnClickListener(v -> {
                if (dislikeListener != null && !destroyed) dislikeListener.onAdCloseButtonClick(adView, adInfo);
            });
        }
        if (adView.isAttachedToWindow()) {
            recordImpression(adView);
        } else {
            adView.onShown = () -> recordImpression(adView);
        }
    }

    /** TopOn's own spelling. */
    public void destory() {
        destroyed = true;
    }

    private void recordImpression(ATNativeAdView adView) {
        if (impressed || destroyed) return;
        impressed = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }
}
