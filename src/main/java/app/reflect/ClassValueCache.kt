/*
 * Memoizes one computed value per `Class` in a concurrent map.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap

class ClassValueCache<V : Any>(
    private val compute: (Class<*>) -> V,
) {

    private val cache = ConcurrentHashMap<Class<*>, V>()

    fun getOrCompute(key: Class<*>): V {
        return cache[key] ?: run {
            val value = compute(key)
            // If two threads race, `compute` may run twice, but the first stored value wins and
            // every caller gets that one.
            cache.putIfAbsent(key, value) ?: value
        }
    }
}
