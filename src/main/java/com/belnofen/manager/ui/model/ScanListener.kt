/*
 * Turns callbacks from a cloud scan client into state on a VirusViewModel. Progress callbacks
 * collect apps into the model, and the finish and error callbacks post results or an error code.
 * Both of those paths then cancel the countdown Job that the model passed in.
 */
package com.belnofen.manager.ui.model

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.mainHandler
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo
import kotlinx.coroutines.Job
import analytics.LogKeys

class ScanListener(
    private val model: VirusViewModel,
    private val client: CloudScanClient,
    private val continuation: Job,
) : CloudScanListener() {

    override fun onScanCanceled() {
        LogUtils.log(Log.DEBUG, "VirusScan", "onScanCanceled")
    }

    override fun onScanError(i: Int, errMessage: String) {
        // Stops the client before the error code reaches observers through errorData.
        client.cancelScan()
        model.errorData.postValue(i)
        PushUtils.pushLog(
            LogKeys.scanErrorEvent,
            LogKeys.idKey to i.toString(),
            LogKeys.messageKey to errMessage
        )
        // Ends the countdown Job that VirusViewModel.starScanVirus created for this scan.
        continuation.cancel()
        LogUtils.log(Log.DEBUG, "VirusScan", "errMessage=====$i==$errMessage")
    }

    override fun onScanFinished(results: List<AppInfo>) {
        LogUtils.log(Log.DEBUG, "VirusScan", "onScanFinished")
        // Removes this app and system apps, then keeps the first entry for each package name; for
        // example, [a, a, sys, self] becomes [a].
        val virusList =
            results.filter { appInfo -> appInfo.packageName != appContext().packageName && !appInfo.isSystemApp }
                .distinctBy {
                    it.packageName
                }
        // Ten or fewer results are posted after a 3000 ms delay on the main handler; larger lists
        // are posted at once as a mutable copy.
        if (virusList.size <= 10) {
            mainHandler().postDelayed(
                {
                    model.listAppInfo.postValue(virusList)
                    // In the delayed case, the countdown is cancelled only when the posted block
                    // runs, not when the scan finishes.
                    continuation.cancel()
                },
                3000
            )
        } else {
            model.listAppInfo.postValue(virusList.toMutableList())
            continuation.cancel()
        }
    }

    override fun onScanInterrupt() {
        LogUtils.log(Log.DEBUG, "VirusScan", "onScanInterrupt")
    }

    override fun onScanProgress(i: Int, total: Int, result: AppInfo) {
        LogUtils.log(Log.DEBUG, "VirusScan", "$i===$total")
        // Keeps every progress result without filtering, so the model's timeout path can post
        // partial results.
        model.scannedApps.add(result)
    }

    override fun onScanStarted() {
        LogUtils.log(Log.DEBUG, "VirusScan", "onScanStarted=====Start the SDK virus_anim scan_anim")
    }
}
