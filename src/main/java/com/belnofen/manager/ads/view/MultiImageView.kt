/*
 * Lays its children out in a row and precomputes a 5dp gap in pixels, rounded to nearest, e.g.
 * density 2.75 gives 14.
 */
package com.belnofen.manager.ads.view

import android.content.Context
import android.widget.LinearLayout

class MultiImageView(context: Context):LinearLayout(context) {

    /**
     * 5dp 对应的像素值
     */
    val spacingPx:Int = (5f * context.resources.displayMetrics.density + 0.5f).toInt()

    init {
        orientation = LinearLayout.HORIZONTAL
    }

}
