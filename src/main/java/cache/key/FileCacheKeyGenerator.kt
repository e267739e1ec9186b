/*
 * Keys a file by its path, adding ':' and its last-modified time when includeModifiedTime is set.
 */
package cache.key

import coil.request.Options
import java.io.File

class FileCacheKeyGenerator(private val includeModifiedTime: Boolean) :
    CacheKeyGenerator<File> {
    override fun generateKey(model: File, options: Options): String = buildString {
        append(model.path)
        if (includeModifiedTime) append(':').append(model.lastModified())
    }
}
