/*
 * Implements three callback interfaces in one class whose fields index, target and holder are cast
 * in each method to the types that method needs. execute reschedules upload work one attempt
 * later, and onActivityResult forwards a result and then unregisters its launcher.
 */
package com.applovin.exoplayer2.a

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.applovin.exoplayer2.ab_2
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.internal.Ref
import results.ActivityResultHandler
import sync.Guard
import transport.TransportContext
import upload.Uploader

class k_2(
    val index: Int,
    val target: Any?,
    val holder: Any?
) : com.applovin.exoplayer2.l.p.a_2<Any?>, ActivityResultCallback<Any?>, Guard.Section<Any?> {

    constructor(
        callbackManager: ActivityResultHandler?,
        index: Int,
        launcherHolder: Ref.ObjectRef<ActivityResultLauncher<*>?>
    ) : this(
        index = index,
        target = callbackManager,
        holder = launcherHolder
    )

    override fun execute(): Any? {
        val fragment = target as Uploader
        val transportContext = holder as TransportContext
        // Schedules with index + 1, so a call made with index 2 schedules attempt 3.
        fragment.workScheduler.schedule(transportContext, index + 1)
        return null
    }

    override fun invoke(listener: Any?) {
        a_2.e0(target as b_2.a_2, holder as ab_2, index, listener as b_2)
    }

    override fun onActivityResult(result: Any?) {
        // A null target falls back to a fresh CallbackManagerImpl.
        val callbackManager = target as ActivityResultHandler? ?: CallbackManagerImpl()
        // first holds the result code and second the optional Intent.
        val pair = result as Pair<*, *>
        callbackManager.onActivityResult(
            index,
            (pair.first as Number).toInt(),
            pair.second as Intent?
        )

        @Suppress("UNCHECKED_CAST")
        val launcherHolder = holder as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // Clearing element under the launcher's lock means a later result finds null and does not
        // unregister again.
        launcherHolder.element?.let {
            synchronized(it) {
                it.unregister()
                launcherHolder.element = null
            }
        }
    }
}
