// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads.nativead;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * An empty native ad: no text or icon assets (no ad service), a 16:9 media box. The first time a NativeAdView showing
 * it is on screen it reports one impression to the loader's AdListener and one paid event.
 */
public class NativeAd {
    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final MediaContent mediaContent = new MediaContent() {
        @Override
        public float getAspectRatio() { return 16f / 9f; }

        @Override
        public boolean hasVideoContent() { return false; }
    };
    private OnPaidEventListener onPaidEventListener;
    private boolean impressed;
    private boolean destroyed;

    /** Made by this build's AdLoader. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() { return null; }

    public String getCallToAction() { return null; }

    public Image getIcon() { return null; }

    public String getAdvertiser() { return null; }

    public MediaContent getMediaContent() { return mediaContent; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    void recordImpression() {
        if (impressed || destroyed) return;
        impressed = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (adListener != null) adListener.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 1000L));
        });
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
