/*
 * Turns a numeric resource ID into an android.resource Uri under the app's own package name,
 * returning null instead of throwing when no resource entry exists.
 */
package app.mapper

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/**
 * 映射资源 ID 到 android.resource [Uri]。
 * 资源 ID 无效时返回 null，不抛出异常。
 */
class ResourceIdMapper : Mapper<Number, Uri?> {
    override fun map(data: Number, options: Options): Uri? {
        val resId = data.toInt()
        val context = options.context

        // A missing ID makes getResourceEntryName throw NotFoundException, which counts as not
        // found.
        val exists = try {
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }

        return when (exists) {
            false -> null
            true -> "$SCHEME_ANDROID_RESOURCE://${context.packageName}/$resId".toUri()
        }
    }
}
