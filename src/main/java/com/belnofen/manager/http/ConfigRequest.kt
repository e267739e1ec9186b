package com.belnofen.manager.http

import analytics.LogKeys
import android.util.Log
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.h
import com.belnofen.manager.bean.ConfigBean
import com.belnofen.manager.bean.base.BaseResponse
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.Extra
import com.belnofen.manager.mainHandler
import config.AppConfig
import gb.l0_2
import json.GsonFactory
import kotlin.jvm.internal.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import store.CollectionUtils
import java.util.concurrent.TimeUnit

object ConfigRequest {
    private val runnableRequest by lazy {
        ConfigRequestRunner()
    }
    private var requestJob: Job? = null

    private var reported = false

    private var configLoaded = false
    fun fetchConfig(isForce: Boolean) {
        val start = System.currentTimeMillis()
        if (!isForce && configLoaded) return
        h.e(Log.DEBUG, "ConfigRequest", "getConfig start")
        requestJob = CoroutineScope(l0_2.b).launch {
            // The outer runCatching catches what escapes the inner handlers, such as a parse or
            // storage error thrown in onSuccess; such failures are only logged, with no retry.
            runCatching {
                runCatching {
                    RxHttp.get("https://config.example/" + Extra.configPath)
                        .setOkClient(HttpFactory.createClient())
                        .toAwait<BaseResponse<Any>>()
                        .await()
                }.onSuccess { result ->
                    val config = ConfigBean.parse(
                        JSONObject(g_2.e(result.data))
                    )
                    // A null parse result stores nothing, schedules nothing and does not retry.
                    if (config != null) {
                        h.e(Log.DEBUG, "ConfigRequest", "getConfig result")
                        CollectionUtils.putString(
                            GsonFactory.Holder.gson.toJson(config),
                            "KEY_CONFIG_DATA_MY_BARS"
                        )
                        requestJob?.cancel()
                        configLoaded = true
                        // Removing before posting keeps at most one pending runnableRequest on the
                        // main handler.
                        mainHandler().removeCallbacks(runnableRequest)
                        mainHandler().postDelayed(runnableRequest, TimeUnit.HOURS.toMillis(2))
                        // The timing metric is sent once per process, with "1" for success or "2"
                        // for failure, whichever comes first.
                        if (!reported) {
                            f_2.S(start, "1")
                            reported = true
                        }
                        PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "1", "msg" to "")
                        h.e(Log.DEBUG, "ConfigRequest", AppConfig.currentConfig().toString())
                    }
                }.onFailure {
                    // A failed request is retried after five minutes.
                    h.e(Log.DEBUG, "ConfigRequest", "getConfig failed loop")
                    if (!reported) {
                        f_2.S(start, "2")
                        reported = true
                    }
                    PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "2", "msg" to (it.message ?: ""))
                    delay(TimeUnit.MINUTES.toMillis(5))
                    // Passing false makes the retry return early if a config has been loaded in
                    // the meantime.
                    fetchConfig(false)
                }
            }.onFailure {
                PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "2", "msg" to (it.message ?: ""))
                h.e(Log.DEBUG, "ConfigRequest", "getConfig failed msg = " + it.message)
            }
        }
    }
}
