package app.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Runs onStart when the Lottie animation starts and onEnd when it ends; kind 0 is the plain
 * start/end pair that showLottie installs. A cancelled animation does not count as ended.
 */
internal class LottieAnimListener(
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    kind: Int,
    private val view: LottieAnimationView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart()
    }

    override fun onAnimationEnd(animation: Animator) {
        // A repeating animation never ends, so this runs once per showLottie call at most.
        view.removeAnimatorListener(this)
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
