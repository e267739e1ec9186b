package config

import com.belnofen.manager.data.FCMEnum

/**
 * MMKV keys of the feature-notification counters.
 */
object FcmKeys {

    /** How many notifications of this type were shown today. */
    fun keyFor(fcmEnum: FCMEnum): String = fcmEnum.name + "KEY_NOT_SHOW_TIMES"
}
