/*
 * Contract that turns a Coil model and its request Options into a cache key string.
 */
package cache.key

import coil.request.Options

interface CacheKeyGenerator <T> {
    fun generateKey(model: T, options: Options): String
}
