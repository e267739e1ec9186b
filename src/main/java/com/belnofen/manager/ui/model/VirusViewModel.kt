/*
 * Runs a time-limited cloud virus scan and publishes the outcome through LiveData. starScanVirus
 * builds a scan client, starts a 60-tick countdown and launches a comprehensive scan whose
 * ScanListener writes into this model. Either the listener or the countdown completion then
 * delivers apps to listAppInfo, or an error code to errorData. Separately, showLoading replays a
 * list of apps as simulated progress through loadPackage.
 */
package com.belnofen.manager.ui.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import scan.ScanProgress
import com.belnofen.manager.code.ext.countDownCoroutines
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VirusViewModel : ViewModel() {
    val listAppInfo by lazy { MutableLiveData<List<AppInfo>>() }
    val errorData by lazy { MutableLiveData<Int>() }
    /**
     * ScanListener.onScanProgress fills this list. When the countdown completes, it posts this
     * same list if it is non-empty; otherwise it posts error code 100.
     */
    val scannedApps = ArrayList<AppInfo>()

    val loadPackage by lazy { MutableLiveData<ScanProgress>() }

    /**
     * 根据data的值，模拟扫描病毒进度
     */
    fun showLoading(data: List<AppInfo>, result: ((virusList: List<AppInfo>) -> Unit)) {
        val virusList = ArrayList<AppInfo>()
        try {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    data.forEachIndexed { index, appInfo ->
                        loadPackage.postValue(
                            ScanProgress(
                                index,
                                appInfo.packageName,
                                appInfo.score
                            )
                        )
                        // Collects apps scoring 6 or more; for example, scores [3, 6, 9] keep the
                        // last two.
                        if (appInfo.score >= 6) {
                            virusList.add(appInfo)
                        }
                        // Waits 200 ms per app, so ten apps take about 2 s before result is
                        // called.
                        delay(200)
                    }
                }
                // Runs after withContext returns, so it executes back on viewModelScope's main
                // dispatcher.
                result.invoke(virusList)
            }
        } catch (e: Exception) {
            LogUtils.e("e")
        }
    }

    /**
     * 开始扫描病毒
     * @param context Context
     */
    fun starScanVirus(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val mCloudScanClient = CloudScanClient.Builder(context)
                    .setRegion(Region.INTL)
                    .setConnectionTimeout(10000)
                    .setSocketTimeout(10000)
                    .build()
                // 倒计时结束时取消扫描，并发布已扫描到的应用或错误码
                val continuation = countDownCoroutines(60, viewModelScope, {
                    LogUtils.log(Log.DEBUG, "VirusScan", "onTick=====${it}")
                }, onComplete = {
                    LogUtils.log(Log.DEBUG, "VirusScan", "onScanStarted=====The time countdown ends")
                    mCloudScanClient.cancelScan()
                    if (scannedApps.size > 0)
                        listAppInfo.postValue(scannedApps)
                    else
                        errorData.postValue(100)
                })
                // Starts the scan in its own coroutine after the countdown exists, so the listener
                // can receive the countdown Job.
                viewModelScope.launch {
                    mCloudScanClient.startComprehensiveScan(
                        100,
                        ScanListener(this@VirusViewModel, mCloudScanClient, continuation)
                    )
                }
            }
        }
    }
}
