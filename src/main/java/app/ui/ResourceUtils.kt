/*
 * Reads string and color resources through the application context, decodes string resources that
 * carry an AES-encrypted payload, and starts activities in a new task. getDecryptedString, also
 * reached through strPlus, derives a hex digest from a fixed key and formats the resource. It
 * decrypts only strings that begin with that digest prefix.
 */
package app.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.appContext
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.IllegalFormatException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 从全局上下文获取字符串资源
 *
 * @param resId 字符串资源ID
 * @return 对应的字符串值
 */
fun getGlobalString(resId: Int): String {
    return appContext().resources.getString(resId)
}

/**
 * 带格式化参数获取字符串资源
 *
 * @param resId 字符串资源ID
 * @param args 格式化参数
 * @return 格式化后的字符串
 */
fun formatString(resId: Int, vararg args: Any): String {
    val template = getGlobalString(resId)
    // 如果参数为空，则直接返回模板
    return if (args.isEmpty()) template else template.format(*args)
}

private const val HEX_DIGITS = "0123456789abcdef"

/**
 * 解密获取字符串
 * 
 * @param resId 字符串资源ID
 * @return 解密后的字符串
 */
fun getDecryptedString(resId: Int): String {
    val key = "YOUR_STRING_KEY"
    val keyDigit = try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(key.toByteArray())
        val digestBytes = md5.digest()
        // Each digest byte becomes two hex characters, so the 16-byte MD5 digest yields 32
        // characters.
        val resultCharArray = CharArray(digestBytes.size shl 1)
        var index = 0
        for (i in digestBytes.indices) {
            val byte = digestBytes[i].toInt() and 0xFF
            // 高4位
            resultCharArray[index++] = HEX_DIGITS[byte ushr 4]
            // 低4位
            resultCharArray[index++] = HEX_DIGITS[byte and 0x0F]
        }
        String(resultCharArray)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
    // These 16 hex characters are the marker prefix, and as 16 UTF-8 bytes they are both the
    // AES-128 key and the IV.
    val md5DigitName = keyDigit.substring(0, 16)
    val str2 = arrayOf("")
    var str3: String
    try {
        str3 = Utils.getApp().getString(resId)
        if (str3 != null) {
            try {
                // Formatting with one empty-string argument fills a single placeholder with
                // nothing. A format error leaves the raw resource text in place.
                str3 = String.format(str3, *str2)
            } catch (e: IllegalFormatException) {
                e.printStackTrace()
            }
        }
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        // A missing resource falls back to the id's decimal text, which then still goes through
        // the prefix check.
        str3 = resId.toString()
    }
    if (str3.startsWith(md5DigitName)) {
        val substring2: String = str3.substring(md5DigitName.length, str3.length)
        try {
            val bytes = md5DigitName.toByteArray(StandardCharsets.UTF_8)
            val secretKeySpec = SecretKeySpec(bytes, "AES")
            val encoded = secretKeySpec.encoded
            val ivParameterSpec = IvParameterSpec(encoded)
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Mode 2 is Cipher.DECRYPT_MODE and Base64 flag 2 is NO_WRAP, so the text after the
            // prefix is decoded as unwrapped Base64 and then decrypted. Any failure gives an empty
            // string.
            instance.init(2, secretKeySpec, ivParameterSpec)
            val bArrA = Base64.decode(substring2, 2)
            str3 = String(instance.doFinal(bArrA), StandardCharsets.UTF_8)
        } catch (unused: Exception) {
            str3 = ""
        }
        // Escaped apostrophes are turned back into plain apostrophes only in decrypted strings.
        return str3.replace("\\'", "'")
    }
    return str3
}

/**
 * The same string as getDecryptedString(this), for reading keys as R.string.x.strPlus().
 */
fun Int.strPlus(): String = getDecryptedString(this)

/**
 * 获取全局颜色
 * 
 * @param resId 颜色资源ID
 * @return 对应的颜色值
 */
fun getCompatColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(appContext(), resId)
}

/**
 * 开启新任务Activity
 */
fun startNewTaskActivity(clz: Class<*>) {
    Intent(appContext(), clz).apply {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.let {
        appContext().startActivity(it)
    }
}

/**
 * 开启新任务Activity(带参数)
 */
fun startNewTaskActivityWithExtras(c: Class<*>, bundle: Bundle) {
    Intent(appContext(), c).apply {
        putExtras(bundle)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.let {
        appContext().startActivity(it)
    }
}
