/*
 * Sends each analytics event to Firebase Analytics and, as a signed and encrypted POST, to a
 * server endpoint. pushLog runs on a background coroutine: it reshapes the caller's pairs into
 * nested JSON, signs them with a timestamp, encrypts them through getBody2 and uploads them with
 * logMultiHttp. First-attempt failures wait in pendingRequests, and every successful upload calls
 * rePush to send them again.
 */
package com.belnofen.manager.code.utils

import android.os.Bundle
import crypto.CipherUtils
import app.ui.getDecryptedString
import app.util.stringToList
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.bean.base.BaseResponse
import com.belnofen.manager.data.Extra
import com.belnofen.manager.http.HttpFactory
import com.belnofen.manager.thrid.GaIdHelper
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

object PushUtils {

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(appContext()) }


    /**
     * Serializes the map to JSON, encrypts it with a key derived from the app id and key, and
     * wraps the result as the only field of an outer JSON object. Extra.appId must hold an integer
     * string, or toInt throws.
     */
    private fun getBody2(map: HashMap<String, String>): RequestBody {
        val body = GsonUtils.toJson(map)
        val secretKey = CipherUtils.generateKey(Extra.appId.value.toInt(), Extra.appKey.value)
        val content = CipherUtils.encrypt(secretKey, body)
        val oo= hashMapOf(Extra.tagBody1 to content)
        return GsonUtils.toJson(oo).toRequestBody( getDecryptedString(R.string.tag_body).toMediaTypeOrNull())
    }

    /**
     * Failed first-attempt uploads wait here. Each entry is a one-entry map of tag to body, plus
     * its headers. Several uploads finish at once, so the queue is a concurrent one.
     */
    private val pendingRequests = ConcurrentLinkedQueue<Pair<HashMap<String, RequestBody>, HashMap<String, String>>>()

    private suspend fun logMultiHttp(
        logName: String,
        tag: String,
        requestBody: RequestBody,
        headers: HashMap<String, String>,
        again: Boolean
    ) {
        // Exceptions thrown while building or awaiting the request reach the outer onFailure and
        // are only logged, so such a request is never queued.
        runCatching {
            val request = RxHttp.postBody(HttpFactory.baseUrl("http://apps.tracker.example/") + getDecryptedString(R.string.tag_request))
                .setBody(requestBody)
                .addAllHeader(headers)
                .toAwait<BaseResponse<String>>()
            val resp = request.awaitResult()
            resp.onSuccess {
                if(!again){
                    LogUtils.dTag("PushUtils", "$tag push success\n$logName")
                }else{
                    LogUtils.dTag("PushUtils", "$tag push again success")
                }
                // Each success, retries included, drains the queue, so one working upload flushes
                // earlier failures.
                rePush()
            }.onFailure {
                // A retry that fails (again is true) is not queued again, so each stored request
                // is retried at most once.
                if(!again){
                    // Keep at most 50 failed requests for a later retry
                    if (pendingRequests.size >= 50) {
                        pendingRequests.poll()
                    }
                    pendingRequests.offer(hashMapOf(tag to requestBody) to headers )
                }
                LogUtils.dTag("PushUtils", "$tag push error msg = ${it.message} json = $logName")
            }


        }.onFailure {
            LogUtils.dTag("PushUtils", it.message)
        }

    }

    fun pushLog(logName: String, vararg pairs: Pair<String, String>) {
        runCatching {
            // GaIdHelper.init runs only while no non-empty value is stored under GAID_VALUE in the
            // default MMKV instance.
            if((MMKV.defaultMMKV().decodeString("GAID_VALUE") ?: "").isEmpty()){
                GaIdHelper.init(appContext())
            }

            // A fresh scope per call, so pushLog returns at once and the upload is not tied to any
            // lifecycle.
            CoroutineScope(Dispatchers.Default).launch {
                val params = hashMapOf<String, String>()
                val extraBundle = Bundle()
                var bundle1 = ""
                var bundle2 = ""
                var bundle3 = ""

                for (pairPos in pairs) {
                    val key = pairPos.first
                    val value = pairPos.second
                    extraBundle.putString(key, value)
                    // Example: pairs (setting28Desc to "a", setting29Desc to "b", "k" to "v") give
                    // params {setting29Desc: b, k: v}, while data gets "a" under setting28Desc and
                    // "b" under setting30Desc. A repeated key keeps its last value.
                    when (key) {
                        Extra.setting28Desc -> {
                            bundle1 = value
                        }

                        Extra.setting31Desc -> {
                            bundle3 = value
                        }

                        Extra.setting29Desc -> {
                            bundle2 = value
                            params[key] = value
                        }

                        else -> {
                            params[key] = value
                        }
                    }
                }
                val riziData3 = GsonUtils.toJson(params)

                val data = HashMap<String, String>().apply {
                    put(Extra.setting27Desc, logName)
                    // Empty values are left out of the top level, though an empty setting29Desc
                    // value still reaches params.
                    if (bundle1.isNotEmpty()) {
                        put(Extra.setting28Desc, bundle1)
                    }
                    if (bundle2.isNotEmpty()) {
                        put(Extra.setting30Desc, bundle2)
                    }
                    if (bundle3.isNotEmpty()) {
                        put(Extra.setting31Desc, bundle3)
                    }
                    put(Extra.riziData11, riziData3)
                }.let { GsonUtils.toJson(it) }

                val body =  data.stringToList().toString()
                val rizi = hashMapOf(
                    Extra.tagBody1 to body,
                    Extra.setting3Desc to System.currentTimeMillis().toString()
                )
                // Signed before the signature is inserted, so it covers only the body and the
                // timestamp.
                rizi[Extra.setting17Desc] = CipherUtils.sign(Extra.appKey.value, rizi)
                val tagStr = getDecryptedString(R.string.tag_2) + logName
                // The Firebase event gets every pair, including those kept out of params.
                firebaseAnalytics.logEvent(tagStr, extraBundle)

                val jsonBody = getBody2(rizi)
                val headers = HttpFactory.buildHeaders(loadInited = true)
                // The body text goes in as the log text and the event name as the tag.
                logMultiHttp(body,logName,jsonBody,headers,false)
            }
        }.onFailure {
            LogUtils.dTag("PushUtils", it.message.toString())
        }
    }

    private suspend fun rePush() {
        while (pendingRequests.isNotEmpty()){
            val pair = pendingRequests.poll()
            if (pair != null) {
                val rizi = pair.first
                val headers = pair.second
                val tag = rizi.keys.first()
                val jsonBody = rizi[tag] ?: getBody2(hashMapOf())
                logMultiHttp("",tag,jsonBody,headers,true)
            }
        }
    }
}
