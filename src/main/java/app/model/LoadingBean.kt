/*
 * Holds an icon, name and completion flag, plus an optional ObjectAnimator that is null by
 * default.
 */
package app.model

import android.animation.ObjectAnimator

data class LoadingBean(
    val icon:Int = 0,
    val name:String = "",
    var loadComplete: Boolean = false,
    var anim:ObjectAnimator? = null,
)
