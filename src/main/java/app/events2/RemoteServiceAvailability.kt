/*
 * Decides whether on-device processing of app events can be used by combining a data-usage check,
 * the k0_2.z() check and a lookup of the remote processing service. Each stage sits in its own try
 * block. Any Throwable is handed to CrashShield and reported as false. A class already flagged by
 * CrashShield also returns false without doing any work.
 */
package app.events2

import android.content.Context
import androidx.annotation.RestrictTo
import app.identity.ApplicationIdProvider
import app.safety.CrashShield
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.k0_2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RemoteServiceAvailability {

    /**
     * A fixed set of three event names, built with toSet for fast membership checks.
     */
    val purchaseEvents: Set<String> = arrayOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    ).toSet()

    /**
     * True when event data usage is not limited, data processing is not restricted
     * and the remote processing service can be resolved.
     */
    @JvmStatic
    fun isOnDeviceProcessingAvailable(): Boolean {
        if (CrashShield.isCrashing(RemoteServiceAvailability::class.java)) {
            return false
        }
        return try {
            // Both conditions must pass before the service lookup runs, so when data usage is
            // limited the lookup below is never reached.
            if (!ApplicationIdProvider.isEventDataUsageLimited(ApplicationIdProvider.getApplicationContext()) && !k0_2.z()) {
                if (!CrashShield.isCrashing(RemoteServiceWrapper::class.java)) {
                    try {
                        // The service lookup is done once and its result cached
                        if (RemoteServiceWrapper.b == null) {
                            val context: Context = ApplicationIdProvider.getApplicationContext()
                            RemoteServiceWrapper.b = RemoteServiceWrapper.a(context) != null
                        }
                        RemoteServiceWrapper.b ?: false
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(RemoteServiceWrapper::class.java, e)
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(RemoteServiceAvailability::class.java, e)
            false
        }
    }
}
