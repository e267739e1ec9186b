package cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import request.Options
import util.Bitmaps

class UriCacheKeyGenerator : CacheKeyGenerator<Uri> {

    override fun generateKey(model: Uri, options: Options): String = buildString {
        append(model)

        // Resource URIs also key on the night-mode bits of uiMode, so day and night variants get
        // separate cache entries.
        if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val configs: Array<Bitmap.Config> = Bitmaps.configs
            append('-')
            append(options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
    }
}
