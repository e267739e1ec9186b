/*
 * On each frame, fills the format resource with the dotArrays entry at the animator's value, which
 * must be an in-range Int.
 */
package app.ui

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView

internal class LoadingDotsListener(
    private val textView: AppCompatTextView,
    private val formatResId: Int,
    private val dotArrays: Array<String>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        textView.text = formatString(formatResId, dotArrays[index])
    }
}
