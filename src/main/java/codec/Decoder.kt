package codec

/**
 * Reads Android system properties by name.
 */
object Decoder {

    /** The value of system property [name], "" when it is unset or can't be read. */
    fun decode(name: String): String = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String?
    }.getOrNull() ?: ""
}
