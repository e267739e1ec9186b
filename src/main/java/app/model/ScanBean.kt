/*
 * Describes one scan row: fixed icon, title and subtitle, plus a mutable loading flag and the
 * animators attached to it.
 */
package app.model

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

/**
 * Every property has a default, so ScanBean() builds an empty, loading entry with no animators.
 */
data class ScanBean(
    val icon: Int = 0, val title: String = "", val sumTitle: String = "",
    var loading: Boolean = true,
    var anim: ObjectAnimator? = null,
    var textAnim: ValueAnimator? = null
) {
    override fun toString(): String {
        return "ScanBean(icon=$icon, title=$title, sumTitle=$sumTitle, isLoading=$loading, anim=$anim, textanim=$textAnim)"
    }
}
