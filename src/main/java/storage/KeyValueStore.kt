package storage

import com.tencent.mmkv.MMKV

/**
 * One place to save a value in MMKV; the value comes first, then the key.
 */
object KeyValueStore {

    fun put(value: Any?, key: String) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            null -> mmkv.encode(key, null as String?)
            else -> throw IllegalArgumentException("Unsupported value type ${value.javaClass.name} for $key")
        }
    }
}
