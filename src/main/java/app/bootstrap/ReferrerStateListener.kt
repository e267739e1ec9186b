package app.bootstrap

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.blankj.utilcode.util.h
import com.tencent.mmkv.MMKV

class ReferrerStateListener(
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        h.e(3, "PushUtils", "initReferrer onInstallReferrerServiceDisconnected")
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Zero is InstallReferrerClient's OK code, and only then is the connection ended here.
        if (responseCode == 0) {
            try {
                val referrerString = referrerClient.installReferrer.installReferrer
                MMKV.f().k("REFERRER_STR", referrerString)
            } catch (error: Throwable) {
                h.e(3, "PushUtils", "initReferrer onFailure msg = ${error.message}")
            }
            referrerClient.endConnection()
        }
    }
}
