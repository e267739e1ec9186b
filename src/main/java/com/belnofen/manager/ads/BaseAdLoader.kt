/*
 * Keeps per-ad-unit load state for the platform loaders that subclass it, in maps keyed by the ad
 * unit id. A loader calls startLoading before a request, which arms a ten-second timeout on the
 * main handler. On success it calls finishLoading. On a failure callback it calls handleRetry,
 * which either runs the loader's retry lambda or reports a final failure. If the timeout fires
 * first, the id is reset and flagged, so the next failure callback ends the chain instead of
 * retrying.
 */
package com.belnofen.manager.ads

import analytics.LogKeys
import com.anythink.core.api.AdError
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.LoadAdError
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.mainHandler
import config.AppConfig
import model.DefaultAdInfo

abstract class BaseAdLoader<T> {
    // 最大重试次数
    val maxRetryCount = 3
    val timeoutMillis = 10 * 1000L //10 秒超时
    val bannerType = 1
    val nativeType = 2
    // 成员变量
    val loadedAds = mutableMapOf<String, T?>()
    /**
     * Counts the retries made in the current chain; resetState sets it back to 0, including on
     * final failure, so the next request starts a fresh chain.
     */
    val retryCounts = mutableMapOf<String, Int>()
    val timeoutTasks = mutableMapOf<String, TimeoutRunnable>()
    /**
     * TimeoutRunnable sets this flag and handleRetry reads it once, then clears it.
     */
    val timedOut = mutableMapOf<String, Boolean>()
    val loading = mutableMapOf<String, Boolean>()
    /**
     * Request and success timestamps in epoch milliseconds, read by getElapsedSeconds and
     * isCacheValid.
     */
    val requestTimes = mutableMapOf<String, Long>()
    val successTimes = mutableMapOf<String, Long>()
    val cacheDurationMillis = 60 * 60 * 1000L // 缓存时间：60 分钟

    var nativeAd: NativeAd? = null
    // 广告加载逻辑
    fun isAdLoaded(id: String): Boolean {
        // A key mapped to null, after a reset or close, counts as not loaded, and so does an id still
        // loading: TopOn loaders store their ad object when the load starts.
        return loadedAds.containsKey(id) && loadedAds[id] != null && !isLoading(id)
    }

    fun isLoading(id: String): Boolean {
        return loading[id] == true
    }

    /**
     * Each call records a new request time and replaces the stored timeout task, so elapsed time
     * is measured from the latest attempt, retries included.
     */
    fun startLoading(id: String) {
        loading[id] = true
        timedOut[id] = false
        requestTimes[id] = System.currentTimeMillis()
        val timeoutRunnable = TimeoutRunnable(id)
        timeoutTasks[id] = timeoutRunnable
        mainHandler().postDelayed(timeoutRunnable, timeoutMillis)
    }

    /**
     * Cancels the pending timeout so it cannot reset an ad that has loaded; the success time feeds
     * isCacheValid.
     */
    fun finishLoading(id: String) {
        timeoutTasks[id]?.let { mainHandler().removeCallbacks(it) }
        loading[id] = false
        successTimes[id] = System.currentTimeMillis()
    }

    fun resetState(id: String) {
        retryCounts[id] = 0
        loadedAds[id] = null
        loading[id] = false
        timeoutTasks[id]?.let {mainHandler().removeCallbacks(it)}
    }

    fun reportFailure(
        id: String,
        adScene: AdScene,
        error: Any?,
        isLast: Boolean
    ) {
        resetState(id)
        // On the final failure a DefaultAdInfo is logged in place of the error object.
        if (isLast) {
            // Elvis binds tighter than ==, so this reads (v2 if it equals 2, else 1) == 1: a v2 of
            // 2 gives "2", and any other value or a missing config gives "1".
            AdTracker.logLoadFail(id, if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                "1"
            } else {
                "2"
            }, adScene.type, DefaultAdInfo())
        } else {
            AdTracker.logLoadFail(id, if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                "1"
            } else {
                "2"
            }, adScene.type, error)
        }
    }

    // 重试逻辑
    fun handleRetry(
        id: String,
        adScene: AdScene,
        error: Any?,
        failedInvoke: () -> Unit = {},
        retry: () -> Unit
    ) {
        // 超时备用方案
        var isBackup = false
        // A timeout has already reset this id, so retries are skipped and the chain ends with one
        // final failure report.
        if (timedOut[id] == true) {
            isBackup = true
            LogUtils.log(3,"AD_LOADER", "Ad time out reach max count")
            reportFailure(id, adScene, error, isBackup)
            timedOut[id] = false
            failedInvoke()
            return
        }
        timeoutTasks[id]?.let { mainHandler().removeCallbacks(it) }
        // With maxRetryCount 3, counts 0, 1 and 2 retry and 3 stops: the first request plus three
        // retries, then one final report.
        if ((retryCounts[id] ?: 0) >= maxRetryCount) {
            isBackup = true
            reportFailure(id, adScene, error, isBackup)
            LogUtils.log(3,"AD_LOADER", "Ad error id = $id=max retry")
            failedInvoke()
        } else {
            LogUtils.log(3,"AD_LOADER", "ad error id = $id and retry = ${retryCounts[id]}")
            val adType = adScene.type
            // 上报广告加载失败信息
            val waste = getElapsedSeconds(id)
            // Code and message stay empty unless the error is a LoadAdError or an AdError; because
            // is LoadAdError? also matches null, a null error gives the string "null" for both.
            var code = ""
            var message = ""
            // admob and anythink
            when(error) {
                is LoadAdError? -> {
                    code = error?.code.toString()
                    message = error?.message.toString()
                }
                is AdError? -> {
                    code = error?.code.toString()
                    message = error?.desc.toString()
                }
            }
            PushUtils.pushLog(
                LogKeys.failLogName,
                LogKeys.adId to id,
                LogKeys.adType to adType.toString(),
                LogKeys.errorCode to code,
                LogKeys.errorMessage to message,
                LogKeys.time to waste,
                LogKeys.configType to if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                    "1"
                } else {
                    "2"
                }
            )
            // The count goes up before the retry log, so the first retry reports number 1.
            retryCounts[id] = ((retryCounts[id] ?: 0) + 1)
            PushUtils.pushLog(
                LogKeys.retryLogName,
                LogKeys.adId to id,
                LogKeys.adType to adScene.type.toString(),
                LogKeys.retryNumber to (
                        retryCounts[id] ?: 1).toString(),
                LogKeys.configType to if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                    "1"
                } else {
                    "2"
                })
            LogUtils.log(3,"AD_LOADER", "ad error id = $id and retry again")
            // In AdMobBanner the retry lambda reloads with isLoop true, which calls startLoading
            // again and re-arms the timeout removed above.
            retry()
        }
    }

    fun getElapsedSeconds(id: String): String {
        //获取耗时时间
        val requestTime = requestTimes[id] ?: 0
        // Whole seconds, truncated: a request at 10,000 ms read at 13,700 ms gives "3"; an id that
        // startLoading never saw gives "0".
        val waste: String = if (requestTime == 0L) "0" else {"${(System.currentTimeMillis() - requestTime) / 1000}"}
        return waste
    }

    fun isCacheValid(id: String): Boolean {
        val successTime = successTimes[id] ?: 0
        // An id with no recorded success counts as valid; otherwise the cache holds for under 60
        // minutes, so 59 minutes gives true and 61 gives false.
        return successTime == 0L || System.currentTimeMillis() - successTime < cacheDurationMillis
    }

    companion object {
        /** For code that holds the loader as a value: the same as loader.handleRetry. */
        fun handleAdError(loader: BaseAdLoader<*>, id: String, adScene: AdScene, error: Any?, retry: () -> Unit) {
            loader.handleRetry(id, adScene, error, retry = retry)
        }
    }

    /**
     * An inner class, so run can reach this loader's maps.
     */
    inner class TimeoutRunnable(val adId: String) : Runnable {
        override fun run() {
            // The flag is set before resetState, which leaves timedOut alone, so a later failure
            // callback still sees the timeout.
            timedOut[adId] = true
            resetState(adId)
            LogUtils.log(3,"AD_LOADER", "Ad time out")
        }
    }
}
