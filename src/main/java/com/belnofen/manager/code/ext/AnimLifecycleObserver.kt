/*
 * Binds a ValueAnimator to a LifecycleOwner: onStateChanged maps start, stop and destroy to
 * resume, pause and cancel-then-end, and destroy also unregisters the observer. The caller must
 * add it to owner.lifecycle, because nothing here registers it.
 */
package com.belnofen.manager.code.ext

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class AnimLifecycleObserver(val animator: ValueAnimator, val owner: LifecycleOwner) :
    LifecycleEventObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.cancel()
        animator.end()
        // Unregistering here lets the lifecycle drop its reference to this observer and its
        // animator.
        owner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        animator.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        animator.resume()

    }

    /**
     * A LifecycleEventObserver gets every event here; the annotations above are not read for it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }


}
