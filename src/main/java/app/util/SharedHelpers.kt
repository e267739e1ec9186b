package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.encoders.proto.a_2
import com.hjq.permissions.OnPermissionPageCallback
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.t_2
import com.ironsource.v_2
import com.belnofen.manager.data.RandomStrManager
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.downloader.DivPatchDownloadCallback
import com.yandex.div.core.images.LoadReference
import com.yandex.div.core.view2.Div2View
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.JsonParser
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import flags.Flags
import functions.Function1
import impl.DefaultProvider
import impl.DefaultService
import provider.Provider
import service.Service
import strings.GlobalStrings
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import kotlin.collections.s_2
import okio.Path
import org.json.JSONObject

class SharedHelpers : DivDownloader, OnPermissionPageCallback {

    override fun downloadPatch(view: Div2View, downloadUrl: String, callback: DivPatchDownloadCallback): LoadReference {
        return DivDownloader.a(view, downloadUrl, callback)
    }

    override fun onGranted() {}

    companion object {

        @JvmStatic
        fun appendLog(builder: StringBuilder, text: String, adType: Int, sdkPlacementId: Int, errorMessage: String) {
            builder.append(text)
            // text is appended before the call, so the logged string includes it, and the caller's
            // builder stays changed.
            sg.bigo.ads.common.n.a_2.a(adType, sdkPlacementId, errorMessage, builder.toString())
        }

        @JvmStatic
        fun readBoolean(fault: Flags.BooleanFlag, packageType: Int, expression: String): Boolean {
            // Only packageType selects the value. expression is not read.
            return fault.get(packageType)
        }

        @JvmStatic
        fun iterateServices(): Iterator<Service> {
            // Any failure while building the iterator surfaces as ServiceConfigurationError, with
            // the original as cause.
            return try {
                listOf(DefaultService()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun combineHash(threshold: Int, expires_at: Int, version: Int): Int {
            // Int.hashCode() is the value itself, so (3, 4, 5) gives (3 + 4) * 5 = 35. Overflow
            // wraps silently.
            return (threshold.hashCode() + expires_at) * version
        }

        @JvmStatic
        fun lengthWithOffset(messageId: String?, channelId: Int): Int {
            // A null messageId becomes "null" (length 4), so (null, 2) gives 6.
            return messageId.toString().length + channelId
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            return java.util.Date().time
        }

        @JvmStatic
        fun inflaterFor(group: ViewGroup, gridId: String, gridType: String): LayoutInflater {
            // Only group's context is used.
            return LayoutInflater.from(group.context)
        }

        @JvmStatic
        fun getLogger(adminDto: ParsingEnvironment, fabMenuFragment: String, environment: JSONObject, id: String): ParsingErrorLogger {
            return adminDto.logger
        }

        @JvmStatic
        fun <T : Any> readValue(from: ParsingEnvironment, logger: JSONObject, field: String, requireField: ValueValidator<T>, json: ParsingEnvironment, cs: String): T {
            // The logger comes from `from`, not from `json`.
            return JsonParser.read(logger, field, requireField, from.logger, json)
        }

        @JvmStatic
        fun readWithLogger(feature: String, featureName: String, source: JSONObject, versionCode: String, firstReplical: ParsingEnvironment, environmentName: String, logger: JSONObject, field: String, json: ParsingEnvironment, cs: String): Any {
            return JsonParser.read(logger, field, firstReplical.logger, json)
        }

        @JvmStatic
        fun <T> MutableList<T>.getItem(actorPerms: String, permissions: Function1<*, *>, selectedLanguage: String, cases: Int, data: String): T {
            // cases is the index and throws IndexOutOfBoundsException when out of range.
            return this[cases]
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> MutableList<T>.getLastItem(serializable: String, native: Function1<*, *>, context: String, items: MutableList<T>, itemName: String): T {
            // The result is read from items, not from the receiver list.
            return s_2.K0(items) as T
        }

        @JvmStatic
        fun buildString(byteSize: Int, bytesConverted: String, extraBytes: Int): String {
            // byteSize only sets the initial capacity, so ("ab", 7) gives "ab7".
            return StringBuilder(byteSize).append(bytesConverted).append(extraBytes).toString()
        }

        @JvmStatic
        fun appendMessage(initiatedBy: Exception, builder: StringBuilder): String {
            // A null message is appended as "null".
            builder.append(initiatedBy.message)
            return builder.toString()
        }

        @JvmStatic
        fun classNameOf(number: Number, selectedCurrency: String): String {
            // A boxed Int gives "java.lang.Integer" followed by the suffix.
            return number.javaClass.name + selectedCurrency
        }

        @JvmStatic
        fun appendPath(prefix: String, path: Path): String {
            return StringBuilder(prefix).append(path).toString()
        }

        @JvmStatic
        fun appendMapEntry(builder: StringBuilder, key: Map<*, *>, value: Char): String {
            builder.append(key).append(value)
            return builder.toString()
        }

        @JvmStatic
        fun randomString(chars: List<*>): String {
            return GlobalStrings.getGlobalString(RandomStrManager.getCachedCharList(chars).cleanArrays())
        }

        @JvmStatic
        fun toLowerLocale(fairId: Locale, fixToken: String, localeCode: String, context: Locale, cases: String): String {
            return localeCode.lowercase(context)
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, cases: Int, values: String, serializable: String): String {
            // Arrays.copyOf truncates or pads with nulls to exactly cases arguments, e.g. three
            // args with cases 2 passes two.
            return String.format(values, *Arrays.copyOf(args, cases))
        }

        @JvmStatic
        fun singletonMap(type: Class<*>, mSubscriptions: a_2): HashMap<Class<*>, a_2> {
            val map = HashMap<Class<*>, a_2>()
            map[type] = mSubscriptions
            return map
        }

        @JvmStatic
        fun mapOf2(grid: String, navController: String, maxVersion: String, secondValue: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            map[grid] = navController
            // If maxVersion equals grid, the second put replaces the first and the map holds one
            // entry.
            map[maxVersion] = secondValue
            return map
        }

        @JvmStatic
        fun iterateProviders(): Iterator<Provider> {
            return try {
                listOf(DefaultProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun unmodifiableCopy(source: HashMap<*, *>): Map<*, *> {
            // The source is copied first, so later changes to it are not visible through the
            // result.
            return Collections.unmodifiableMap(HashMap(source))
        }

        @JvmStatic
        fun putVersion(context: Int, appId: Int, put: HashMap<t_2, v_2.a_2>, provider: t_2) {
            put[provider] = v_2.a_2(context, appId)
        }

        @JvmStatic
        fun failWith(fail: String, actual: Long, status: String) {
            // The message is fail, actual and status joined, e.g. "x", 5, "y" gives "x5y".
            Assert.fail(StringBuilder(fail).append(actual).append(status).toString())
        }

        @JvmStatic
        fun checkNotNulls(first: String, firstName: String?, second: String, secondName: String?, third: String, thirdName: String?) {
            // 非空检查由编译器为非空参数生成
        }

        @JvmStatic
        fun logInfo(request: StringBuilder, config: AdInfo, subscribeExtId: IronLog) {
            // config is appended via its string form, and the builder keeps it after logging.
            request.append(config)
            subscribeExtId.info(request.toString())
        }
    }
}
