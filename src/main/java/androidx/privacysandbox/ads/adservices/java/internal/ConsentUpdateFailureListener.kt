package androidx.privacysandbox.ads.adservices.java.internal

import ads.AdInitListener
import analytics.LogKeys
import app.bootstrap.ConsentPurposeHelper
import com.applovin.sdk.AppLovinSdk
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// The splash's consent step hands it its ConsentInformation and the step that follows; n is not read.
public class ConsentUpdateFailureListener(
    @JvmField val n: Int,
    @JvmField val consentInfo: Any?,
    @JvmField val next: Any?
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        val consentInformation = consentInfo as ConsentInformation
        @Suppress("UNCHECKED_CAST")
        val resulet = next as () -> Unit
        val status = consentInformation.consentStatus.toString()
        val purposeConsents = ConsentPurposeHelper.getPurposeConsent()
        // The ads flag is logged as "1" or "0".
        val canRequestAds = if (consentInformation.canRequestAds()) "1" else "0"
        val errorCode = error.errorCode.toString()
        val message = error.message
        PushUtils.pushLog(
            LogKeys.CONSENT_UPDATE_FAILURE,
            LogKeys.CONSENT_STATUS to status,
            LogKeys.PURPOSE_CONSENTS to purposeConsents,
            LogKeys.CAN_REQUEST_ADS to canRequestAds,
            LogKeys.ERROR_CODE to errorCode,
            LogKeys.ERROR_MESSAGE to message
        )
        // Ads still start after a consent update failure if ads may be requested. Ad.pending
        // limits this to once, and it is set only after initialize returns.
        if (consentInformation.canRequestAds()) {
            val application = appContext()
            if (!Ad.pending) {
                // The mediation provider is set before MobileAds.initialize runs.
                AppLovinSdk.getInstance(application).setMediationProvider("max")
                PushUtils.pushLog(LogKeys.ADS_INIT)
                MobileAds.initialize(application, AdInitListener())
                Ad.pending = true
            }
        }
        // The callback runs on every path, whether or not ads were initialized.
        resulet.invoke()
    }
}
