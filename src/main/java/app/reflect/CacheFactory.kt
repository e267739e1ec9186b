/*
 * Builds a per-class cache around a compute function; the cache returned is a `ClassValueCache`.
 */
package app.reflect

object CacheFactory {

    private val useClassValue: Boolean = runCatching {
        Class.forName("java.lang.ClassValue")
    }.isSuccess

    fun <V : Any> newCache(compute: (Class<*>) -> V): ClassValueCache<V> {
        return ClassValueCache(compute)
    }
}
