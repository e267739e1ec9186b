/*
 * Fetches a remote configuration on an IO coroutine, saves it as JSON in the key-value store and
 * sets configLoaded so later unforced calls return at once. A parsed result reposts
 * runnableRequest on the main handler for two hours later, while a failed request reposts
 * fetchConfig(false) for five minutes later. The shared reported flag lets only the first outcome,
 * success or failure, log a fetch time.
 */
package com.belnofen.manager.http

import analytics.LogKeys
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.ads.AdTracker
import com.belnofen.manager.bean.ConfigBean
import com.belnofen.manager.bean.base.BaseResponse
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.Extra
import com.belnofen.manager.mainHandler
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import storage.KeyValueStore
import java.util.concurrent.TimeUnit

object ConfigRequest {
    /**
     * Created once and reused, so removeCallbacks finds the same instance that was posted earlier.
     */
    private val runnableRequest by lazy {
        ConfigRequestRunner()
    }
    private var requestJob: Job? = null

    private var reported = false

    @JvmField
    var configLoaded = false
    @JvmStatic
    fun fetchConfig(isForce: Boolean) {
        val start = System.currentTimeMillis()
        // A forced call always sends a request; an unforced one, including the five-minute retry,
        // stops here once a load has succeeded.
        if (!isForce && configLoaded) return
        LogUtils.log(Log.DEBUG, "ConfigRequest", "getConfig start")
        requestJob = CoroutineScope(Dispatchers.IO).launch {
            // Catches exceptions thrown inside the success or failure handlers, such as a
            // JSONObject or parse error, and reports status 2 but schedules no retry.
            runCatching {
                runCatching {
                    RxHttp.get(HttpFactory.baseUrl("https://config.example/") + Extra.configStr)
                        .setOkClient(HttpFactory.createClient())
                        .toAwait<BaseResponse<Any>>()
                        .await()
                }.onSuccess { result ->
                    val config = ConfigBean.parse(
                        JSONObject(GsonUtils.toJson(result.data))
                    )
                    // A null parse result stores nothing and schedules neither a refresh nor a
                    // retry.
                    if (config != null) {
                        LogUtils.log(Log.DEBUG, "ConfigRequest", "getConfig result")
                        KeyValueStore.put(
                            GsonUtils.getGson().toJson(config),
                            "KEY_CONFIG_DATA_MY_BARS"
                        )
                        // Cancellation is cooperative, and the statements below don't suspend, so
                        // they still run.
                        requestJob?.cancel()
                        configLoaded = true
                        // Removing first keeps a single pending runnable, so repeated successes
                        // don't stack timers.
                        mainHandler().removeCallbacks(runnableRequest)
                        mainHandler().postDelayed(runnableRequest, TimeUnit.HOURS.toMillis(2))
                        if (!reported) {
                            AdTracker.logConfigFetchTime(start, "1")
                            reported = true
                        }
                        PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "1", "msg" to "")
                        LogUtils.log(Log.DEBUG, "ConfigRequest", AppConfig.getConfig().toString())
                    }
                }.onFailure {
                    // A failed request is retried after five minutes.
                    LogUtils.log(Log.DEBUG, "ConfigRequest", "getConfig failed loop")
                    if (!reported) {
                        AdTracker.logConfigFetchTime(start, "2")
                        reported = true
                    }
                    PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "2", "msg" to (it.message ?: ""))
                    mainHandler().postDelayed({ fetchConfig(false) }, TimeUnit.MINUTES.toMillis(5))
                }
            }.onFailure {
                PushUtils.pushLog(LogKeys.configRequestLog, LogKeys.status to "2", "msg" to (it.message ?: ""))
                LogUtils.log(Log.DEBUG, "ConfigRequest", "getConfig failed msg = " + it.message)
            }
        }
    }
}
