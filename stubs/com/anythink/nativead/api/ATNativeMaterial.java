// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.nativead.api;

import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getIconImageUrl();

    String getMainImageUrl();

    /** Size of the main image in pixels; 0 when unknown. */
    int getMainImageWidth();

    int getMainImageHeight();

    String getCallToActionText();

    String getAdChoiceIconUrl();

    View getAdMediaView(Object... args);
}
