// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout container for a native ad. */
public class ATNativeAdView extends FrameLayout {
    /** Set by NativeAd.prepare when the view is not on screen yet; runs once when it is attached. */
    Runnable onShown;

    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable r = onShown;
        onShown = null;
        if (r != null) r.run();
    }
}
