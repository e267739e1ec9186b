/*
 * Handles dismissal of the consent form. It logs the consent status, the purpose-consent flag and
 * whether ads may be requested. If ads are allowed and `Ad.pending` is not yet set, it sets
 * AppLovin's mediation provider and starts Mobile Ads once. `onDone` then runs in every case.
 */
package app.bootstrap

import ads.AdInitListener
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import analytics.LogKeys

class ConsentDismissListener(
    private val consentInfo: ConsentInformation,
    private val onDone: () -> Unit,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(e: FormError?) {
        val consentStatus = consentInfo.consentStatus.toString()
        val purposeConsent = ConsentPurposeHelper.getPurposeConsent()
        val canRequestAds = if (consentInfo.canRequestAds()) "1" else "0"

        PushUtils.pushLog(
            LogKeys.CONSENT_DISMISSED,
            LogKeys.CONSENT_STATUS to consentStatus,
            LogKeys.PURPOSE_CONSENT to purposeConsent,
            LogKeys.CAN_REQUEST_ADS to canRequestAds,
        )

        if (consentInfo.canRequestAds()) {
            val context = appContext()
            // `Ad.pending` is set right after `initialize`, so later dismissals skip setup and do
            // not start Mobile Ads again.
            if (!Ad.pending) {
                val sdk = AppLovinSdk.getInstance(context)
                sdk.setMediationProvider("max")
                PushUtils.pushLog(LogKeys.ADS_INIT)

                MobileAds.initialize(context, AdInitListener())
                Ad.pending = true
            }
        }

        // This runs whether or not ads are allowed, and the form error `e` is never inspected.
        onDone()
    }
}
