// Stand-in of the Unity Ads view extension for this build (only the one helper the app calls).
package com.unity3d.ads.core.extensions

import android.view.View
import android.view.ViewGroup

/** Takes the view out of its parent, if it has one. */
fun View.removeViewFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
