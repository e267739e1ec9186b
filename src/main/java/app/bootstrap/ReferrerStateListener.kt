/*
 * Stores the Play install referrer string in MMKV under "REFERRER_STR" once the referrer service
 * connects. Read failures and service disconnects are only logged.
 */
package app.bootstrap

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

class ReferrerStateListener(
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        LogUtils.log(LogUtils.D, "PushUtils", "initReferrer onInstallReferrerServiceDisconnected")
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Zero is the OK response code. Any other code stores nothing and leaves the connection
        // open.
        if (responseCode == 0) {
            try {
                val referrerString = referrerClient.installReferrer.installReferrer
                MMKV.defaultMMKV().encode("REFERRER_STR", referrerString)
            } catch (error: Throwable) {
                LogUtils.log(LogUtils.D, "PushUtils", "initReferrer onFailure msg = ${error.message}")
            }
            // The connection is ended after both a successful read and a caught failure.
            referrerClient.endConnection()
        }
    }
}
