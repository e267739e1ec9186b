// Stand-in of Google Mobile Ads for this build (no ad service; loads and shows answer at once).
package com.google.android.gms.ads;

import android.content.Context;

/** Width and height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Keeps the 320x50 proportion for the given width, held between 50 and 90 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.max(50, Math.min(90, Math.round(width * 50f / 320f)));
        return new AdSize(width, height);
    }
}
