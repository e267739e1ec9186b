package com.belnofen.manager.http

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebSettings
import codec.Decoder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.Extra
import com.tencent.mmkv.MMKV
import crypto.CipherUtils
import analytics.LogKeys
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.UUID
import okhttp3.OkHttpClient

object HttpFactory {
    private val appVersionCode by lazy { AppUtils.getAppVersionCode() }
    private val appVersionName by lazy { AppUtils.getAppVersionName() }
    private val osVersion by lazy { Build.VERSION.RELEASE }
    private val sdkVersion by lazy { Build.VERSION.SDK_INT }
    /**
     * Lazy, so the type is read once on first use and later network changes are not seen for the
     * rest of the process.
     */
    private val networkType by lazy {
        // An Ethernet connection wins over the active network
        val connMgr = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connMgr?.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
        val state = networkInfo?.state
        val networkType = if (connMgr != null && networkInfo != null && state != null
            && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)
        ) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET
        } else {
            val connMgr2 =
                Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = connMgr2?.activeNetworkInfo
            // No active network, or one that is not available, gives NETWORK_NO.
            if (info != null && info.isAvailable) {
                val type = info.type
                when (type) {
                    ConnectivityManager.TYPE_WIFI -> NetworkUtils.NetworkType.NETWORK_WIFI
                    ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                        TelephonyManager.NETWORK_TYPE_GSM,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN ->
                            NetworkUtils.NetworkType.NETWORK_2G

                        TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkUtils.NetworkType.NETWORK_3G

                        TelephonyManager.NETWORK_TYPE_IWLAN,
                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkUtils.NetworkType.NETWORK_4G

                        TelephonyManager.NETWORK_TYPE_NR -> NetworkUtils.NetworkType.NETWORK_5G
                        else -> {
                            // Mobile subtypes not listed above fall back to their name; only these
                            // three names map to 3G, and a null name gives UNKNOWN.
                            val subtypeName = info.subtypeName
                            if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                || subtypeName.equals("WCDMA", ignoreCase = true)
                                || subtypeName.equals("CDMA2000", ignoreCase = true)
                            ) NetworkUtils.NetworkType.NETWORK_3G else NetworkUtils.NetworkType.NETWORK_UNKNOWN
                        }
                    }

                    else -> NetworkUtils.NetworkType.NETWORK_UNKNOWN
                }
            } else {
                NetworkUtils.NetworkType.NETWORK_NO
            }
        }
        networkType.name
    }
    private val androidId by lazy {
        val id = Settings.Secure.getString(
            Utils.getApp().contentResolver, "android_id"
        )
        // This one fixed value is sent as empty, as is a null id.
        if ("9774d56d682e549c" == id) "" else (id ?: "")
    }
    private val deviceModel by lazy { Build.MODEL }
    private val deviceBrand by lazy { Build.BRAND }
    /**
     * Width first, then height, joined by "*": values 1080 and 2340 give "1080*2340".
     */
    private val screenSize by lazy { ScreenUtils.getScreenWidth().toString() + "*" + ScreenUtils.getScreenHeight().toString() }
    private val screenDensity by lazy { Resources.getSystem().displayMetrics.densityDpi }
    private val cpuAbi by lazy { Build.CPU_ABI }
    private val userAgent by lazy {
        val content = System.getProperty(Extra.userText15)
        if (content.isNullOrEmpty()) WebSettings.getDefaultUserAgent(Utils.getApp()) else content
    }

    fun buildHeaders(
        array: ArrayList<Pair<String, String>> = arrayListOf(),
        loadInited: Boolean = false, includeParams: Boolean = false
    ): HashMap<String, String> {
        // Read once so the inner header and the returned map carry the same value.
        val timestamp = System.currentTimeMillis()
        // Missing MMKV strings are sent as empty, and a missing token time as "0".
        val header = hashMapOf(
            *arrayOf(
                Extra.setting18Desc to (MMKV.defaultMMKV().decodeString("GAID_VALUE") ?: ""),
                Extra.setting16Desc to (MMKV.defaultMMKV().decodeString("REFERRER_STR") ?: ""),
                Extra.setting3Desc to timestamp.toString(),
                Extra.setting4Desc to androidId,
                Extra.setting25Desc to appContext().packageName,
                Extra.setting15Desc to appVersionName,
                Extra.setting14Desc to appVersionCode.toString(),
                Extra.setting24Desc to sdkVersion.toString(),
                Extra.setting7Desc to deviceModel,
                Extra.setting8Desc to deviceBrand,
                Extra.setting23Desc to osVersion,
                Extra.setting33Desc to (MMKV.defaultMMKV().decodeString("KEY_FCM_TOKEN_UPDATE") ?: ""),
                Extra.setting34Desc to (MMKV.defaultMMKV()
                    .decodeLong("KEY_FCM_TOKEN_UPDATE_TIME")?.toLong()
                    ?: 0L).toString(),
            )
        ).apply {
            if (loadInited) {
                // Both ids are generated once and then kept in MMKV
                var attDev = MMKV.defaultMMKV().decodeString("KEY_APP_ID_ATT_DEV")
                if (attDev.isNullOrEmpty()) {
                    attDev = UUID.randomUUID().toString().replace("-", "")
                    MMKV.defaultMMKV().encode("KEY_APP_ID_ATT_DEV", attDev)
                }
                put(Extra.setting6Desc, attDev)
                var attUu = MMKV.defaultMMKV().decodeString("KEY_APP_ID_ATT_UU")
                if (attUu.isNullOrEmpty()) {
                    // A 36-character UUID followed by a 13-digit millisecond time gives a
                    // 49-character id.
                    attUu = UUID.randomUUID().toString() + System.currentTimeMillis()
                    MMKV.defaultMMKV().encode("KEY_APP_ID_ATT_UU", attUu)
                }
                put(Extra.setting22Desc, attUu)
                put(Extra.setting19Desc, userAgent)
                put(Extra.setting13Desc, cpuAbi)
                put(Extra.setting9Desc, screenDensity.toString())
                put(Extra.setting12Desc, networkType)
                put(Extra.setting26Desc, screenSize)
            }

            if (includeParams) {
                val maps = arrayOf(
                    Extra.setting8Desc to Build.BRAND,
                    Extra.userText2 to Decoder.decode(Extra.userText10).let {
                        if (TextUtils.isEmpty(it)) "" else it
                    },
                    Extra.userText3 to
                            Decoder.decode(Extra.userText14),
                    Extra.userText4 to Decoder.decode(Extra.userText11).let {
                        if (TextUtils.isEmpty(it)) "" else it
                    },
                    Extra.userText5 to Decoder.decode(Extra.userText12).let {
                        if (TextUtils.isEmpty(it)) "" else it
                    },
                    Extra.userText6 to Decoder.decode(Extra.userText13).let {
                        if (TextUtils.isEmpty(it)) "" else it
                    },
                    Extra.userText8 to (if (Settings.Secure.getInt(
                            appContext().contentResolver, Extra.userText19, 0
                        ) > 0
                    ) "1" else "0"),
                    Extra.userText9 to
                            (if (Build.TAGS != null && Build.TAGS.contains(Extra.userText16))
                                "1"
                            else {
                                var process: Process? = null
                                // Any failure to start or read the process, such as the command
                                // not existing, counts as no output. A single line of output is
                                // enough for "1".
                                val hasOutput = runCatching {
                                    process = Runtime.getRuntime().exec(
                                        arrayOf(
                                            Extra.userText17,
                                            Extra.userText18
                                        )
                                    )
                                    val bufferedReader = BufferedReader(
                                        InputStreamReader(process!!.inputStream)
                                    )
                                    bufferedReader.readLine() != null
                                }.getOrDefault(false)
                                // Runs whether or not the read succeeded; process stays null if
                                // exec itself threw.
                                process?.destroy()
                                if (hasOutput) "1" else {
                                    // Reached only when both the tag check and the command came
                                    // back negative; one existing path is enough for "1".
                                    val list = arrayOf(
                                        Extra.userText24,
                                        Extra.userText25,
                                        Extra.userText26,
                                        Extra.userText27,
                                        Extra.userText28,
                                        Extra.userText29,
                                        Extra.userText30,
                                        Extra.userText31,
                                        Extra.userText32,
                                        Extra.userText33
                                    )
                                    val fileFound = list.any { path ->
                                        File(path).exists()
                                    }
                                    if (fileFound) "1" else "0"
                                }
                            })
                )
                // All eight pairs are logged first, then copied into the header. Indices 0 to 7
                // cover the whole array, so a new pair needs its own put. maps[0] rewrites
                // setting8Desc with the same Build.BRAND already set above.
                PushUtils.pushLog(LogKeys.DEVICE_ENV, *maps)
                put(
                    maps[0].first, maps[0].second
                )
                put(
                    maps[1].first, maps[1].second
                )
                put(
                    maps[2].first, maps[2].second
                )
                put(
                    maps[3].first, maps[3].second
                )
                put(
                    maps[4].first, maps[4].second
                )
                put(
                    maps[5].first, maps[5].second
                )
                put(
                    maps[6].first, maps[6].second
                )
                put(
                    maps[7].first, maps[7].second
                )
            }
        }
        val otherParams: MutableMap<String, String> = LinkedHashMap()
        // Three keys are copied into the header as given and can replace a base value with the
        // same key. setting29Desc is stored under setting30Desc. Everything else is gathered in
        // insertion order, and for a repeated key the last pair wins.
        if (array.size > 0) array.forEach {
            if (it.first == Extra.setting28Desc ||
                it.first == Extra.setting31Desc ||
                it.first == Extra.setting27Desc
            ) {
                header[it.first] = it.second
            } else if (it.first == Extra.setting29Desc) {
                header[Extra.setting30Desc] = it.second
            } else {
                otherParams[it.first] = it.second
            }
        }
        // The leftover pairs become one serialized header value; the key is left out entirely when
        // there are none.
        if (otherParams.isNotEmpty()) {
            header[Extra.setting32Desc] = GsonUtils.toJson(otherParams) ?: ""
        }
        // The signature is taken only after every other header key is in place, and it goes into
        // the same map that is then serialized and encrypted whole, so no key may be added between
        // signing and serializing. appKey must be set before this runs; a null value throws here.
        header[Extra.setting17Desc] = CipherUtils.sign(Extra.appKey.value!!, header)
        val htext = GsonUtils.toJson(header)
        LogUtils.log(3, "HttpFactory", "up header keys = ${header.keys}")
        // Only three values leave this method: the app id, the encrypted header text and the same
        // timestamp that went inside the header. appId must parse as an Int, or toInt throws.
        return hashMapOf(
            Extra.setting1Desc to Extra.appId.value,
            Extra.setting2Desc to CipherUtils.encrypt(
                CipherUtils.generateKey(Extra.appId.value.toInt(), Extra.appKey.value!!), htext
            ),
            Extra.setting3Desc to timestamp.toString()
        )
    }

    /**
     * The base URL of the config and event server: defaultUrl, or http://HOST/ when the system
     * property config.host names one (e.g. a replacement server on this machine).
     */
    fun baseUrl(defaultUrl: String): String =
        System.getProperty("config.host")?.takeIf { it.isNotEmpty() }?.let { "http://$it/" } ?: defaultUrl

    /**
     * The client of the config request: each request carries the full signed headers, and
     * HttpInterceptor decrypts the response's data.
     */
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            buildHeaders(loadInited = true, includeParams = true).forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }
        .addInterceptor(HttpInterceptor())
        .build()

}
