/*
 * Keeps two collections built from fetched app settings and uses one of them to strip events from
 * a list. loadDeprecatedEvents parses the settings JSON. It puts fully deprecated event names into
 * deprecatedEventNames and other entries, with their deprecated_param arrays, into
 * deprecatedEvents. filterDeprecatedEvents then removes, in place, every event whose name is in
 * that set, but only while filterEnabled is true. Both entry points check CrashShieldHandler first
 * and return without doing any work once the class is flagged.
 */
package app.events

import androidx.annotation.RestrictTo
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.k0_2
import com.facebook.internal.p
import crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONObject
import sdk.ApplicationIdProvider

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedEventFilter {
  @JvmField
  var filterEnabled = false
  @JvmField
  val deprecatedEvents = ArrayList<DeprecatedEvent>()
  @JvmField
  val deprecatedEventNames = HashSet<String>()

  @JvmStatic
  fun filterDeprecatedEvents(events: ArrayList<AppEvent>) = run {
    if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
      return@run
    }
    try {
      if (!filterEnabled) {
        return@run
      }
      // Removal goes through the iterator so the list can shrink while it is being walked, without
      // a ConcurrentModificationException.
      val it = events.iterator()
      while (it.hasNext()) {
        val event = it.next()
        if (deprecatedEventNames.contains(event.name)) {
          it.remove()
        }
      }
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(DeprecatedEventFilter::class.java, e)
    }
  }

  @Synchronized
  fun loadDeprecatedEvents() = run {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return@run
    }
    try {
      val appId: String = ApplicationIdProvider.applicationId()
      val fetchedAppSettings: p? = FetchedAppSettingsManager.h(appId, false)
      if (fetchedAppSettings != null) {
        val eventIntegrations: String? = fetchedAppSettings.o
        // A null or empty setting skips the clear calls, so the previous collections stay as they
        // were.
        if (eventIntegrations != null && eventIntegrations.isNotEmpty()) {
          // Clear last configuration
          val jsonObject = JSONObject(eventIntegrations)
          // Both deprecatedEvents and deprecatedEventNames are cleared on a reload.
          deprecatedEvents.clear()
          deprecatedEventNames.clear()
          val keys: Iterator<String> = jsonObject.keys()
          while (keys.hasNext()) {
            val key = keys.next()
            // getJSONObject throws for a value that is not a JSON object. The Exception branch
            // below then swallows it, leaving the collections filled only up to that key.
            val restrictiveParamJson: JSONObject? = jsonObject.getJSONObject(key)
            if (restrictiveParamJson != null) {
              // A missing flag counts as false, so {"b":{"deprecated_param":["x"]}} adds a
              // DeprecatedEvent named b instead of adding b to the name set.
              val isDeprecatedEvent: Boolean = restrictiveParamJson.optBoolean("is_deprecated_event")
              if (isDeprecatedEvent) {
                deprecatedEventNames.add(key)
              } else {
                val deprecatedParamsJson: JSONArray? =
                  restrictiveParamJson.optJSONArray("deprecated_param")
                val deprecatedParams: List<String?> = ArrayList()
                val deprecatedEvent = DeprecatedEvent(key, deprecatedParams)
                if (deprecatedParamsJson != null) {
                  deprecatedEvent.params = k0_2.h(deprecatedParamsJson)
                }
                deprecatedEvents.add(deprecatedEvent)
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      // swallow
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(this, e)
    }
  }

  class DeprecatedEvent(
    @JvmField val name: String,
    @JvmField var params: List<String?>
  )
}
