/*
 * Maps loader input by a kind fixed at construction: wraps byte arrays, turns local file Uris into
 * Files, stringifies HttpUrls, rewrites name-based android.resource Uris to ID-based ones, or
 * parses strings. isSupported screens input for kinds 1 and 3, each with its own rule; casts are
 * unchecked, so a mismatched data type throws ClassCastException.
 */
package app.mapper

import android.content.ContentResolver
import android.net.Uri
import okhttp3.HttpUrl
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer

/**
 * 按 [kind] 选择映射方式：0 将字节数组包装为 [ByteBuffer]，1 将文件 [Uri] 映射为 [File]，
 * 2 将 [HttpUrl] 转为字符串，3 将按名称引用资源的 android.resource [Uri] 映射为按资源 ID 引用，
 * 其余将字符串解析为 [Uri]。
 */
class UriMapper(@JvmField val kind: Int) : Mapper<Any, Any?> {

    override fun map(data: Any, options: Options): Any? {
        when (kind) {
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                if (isSupported(uri)) {
                    if (uri.scheme == "file") {
                        val path = uri.path
                        if (path != null) {
                            file = File(path)
                        }
                    } else {
                        // A schemeless Uri that passed isSupported already has an absolute path,
                        // so its whole string serves as that path.
                        file = File(uri.toString())
                    }
                }
                return file
            }
            2 -> return (data as HttpUrl).toString()
            3 -> {
                val uri = data as Uri
                if (!isSupported(uri)) {
                    return null
                }
                val authority = uri.authority ?: ""
                val resources = options.context.packageManager.getResourcesForApplication(authority)
                val pathSegments = uri.pathSegments
                val type = pathSegments[0]
                val id = resources.getIdentifier(pathSegments[1], type, authority)
                check(id != 0) { "Invalid android.resource URI: $uri" }
                return Uri.parse("android.resource://$authority/$id")
            }
            else -> return Uri.parse(data as String)
        }
    }

    fun isSupported(data: Uri): Boolean {
        if (kind == 1) {
            val isAsset = data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset"
            if (!isAsset) {
                val scheme = data.scheme
                if (scheme == null || scheme == "file") {
                    val path = data.path
                    if ((path ?: "").startsWith('/') && data.pathSegments.firstOrNull() != null) {
                        return true
                    }
                }
            }
            return false
        }
        // Any kind other than 1 accepts only android.resource Uris with a nonblank authority and
        // exactly two path segments, type then name.
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !data.authority.isNullOrBlank() &&
            data.pathSegments.size == 2
    }
}
