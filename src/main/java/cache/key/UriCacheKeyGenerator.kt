/*
 * Keys a Uri by its string form; android.resource URIs also get '-' plus the night-mode bits of
 * the current configuration, so light and dark variants get separate keys.
 */
package cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import coil.request.Options

class UriCacheKeyGenerator : CacheKeyGenerator<Uri> {

    override fun generateKey(model: Uri, options: Options): String = buildString {
        append(model)

        if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            append('-')
            append(options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
    }
}
