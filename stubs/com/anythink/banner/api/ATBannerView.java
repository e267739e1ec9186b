// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

/** A plain, empty banner box: loading answers loaded, and the first time it is on screen it reports onBannerShow. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }

    /** Reads "key_height" (px) as the banner's height. */
    public void setLocalExtra(Map<String, Object> localExtra) {
        Object height = localExtra == null ? null : localExtra.get("key_height");
        if (height instanceof Number) setMinimumHeight(((Number) height).intValue());
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, loaded && !shown);
    }

    public void loadAd() {
        final String id = placementId;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (destroyed) return;
            if (id == null || id.isEmpty()) {
                if (listener != null) listener.onBannerFailed(new AdError("3001", "Placement id is empty.", "", ""));
                return;
            }
            loaded = true;
            shown = false;
            if (listener != null) listener.onBannerLoaded();
            reportShowIfOnScreen();
        });
    }

    public void destroy() {
        // Here destroy only sets a flag that silences pending callbacks; the TopOn SDK's destroy
        // also releases the banner's loaded ad.
        destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShowIfOnScreen();
    }

    private void reportShowIfOnScreen() {
        if (!loaded || shown || destroyed || !isAttachedToWindow()) return;
        shown = true;
        final ATAdInfo info = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onBannerShow(info);
        });
    }
}
