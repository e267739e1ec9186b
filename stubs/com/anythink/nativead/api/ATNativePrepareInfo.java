// Stand-in of the TopOn (AnyThink) SDK for this build (no ad service; loads and shows answer at once).
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

/** The views a renderer registers; of these the stand-in reads only the close view. */
public class ATNativePrepareInfo {
    private View closeView;

    public void setParentView(View view) {}

    public void setTitleView(View view) {}

    public void setDescView(View view) {}

    public void setIconView(View view) {}

    public void setMainImageView(View view) {}

    public void setCtaView(View view) {}

    public void setAdLogoView(View view) {}

    public void setClickViewList(List<View> views) {}

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {}

    public void setCloseView(View view) { closeView = view; }

    public View getCloseView() { return closeView; }
}
