package com.belnofen.manager.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import androidx.privacysandbox.ads.adservices.java.internal.ConsentUpdateFailureListener
import app.bootstrap.ReferrerStateListener
import app.ui.ColoredClickableSpan
import app.ui.formatString
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.exoplayer2.a.AdMobCallbacks
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.FunctionJumper.openPrivacyPage
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.mainHandler
import com.belnofen.manager.name.databinding.OneActivitySplashBinding
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.tencent.mmkv.MMKV
import config.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The launcher. Until the privacy agreement is stored (FirstScanActivity stores it), the privacy
 * text waits for the agree tick. Then consent is requested, the config awaited, and the splash ad
 * loaded and shown; after it the first-run scan opens, or the home screen once the scan was shown.
 */
class SplashActivity : BaseActivity<OneActivitySplashBinding>() {
    // The ad is shown once: from its load callback or when the wait runs out, whichever is first.
    private var adShown = false
    private val showAdTask = Runnable { showAd() }

    override fun createBinding(): OneActivitySplashBinding = OneActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        val policy = getGlobalString(R.string.one_privacy_policy)
        val terms = getGlobalString(R.string.one_terms_service)
        val text = formatString(R.string.one_splash_privacy, policy, terms)
        val policyAt = text.indexOf(policy)
        val termsAt = text.lastIndexOf(terms)
        bind.splashPrivacyText.text = SpannableString(text).apply {
            setSpan(ColoredClickableSpan { openPrivacyPage(policy, PRIVACY_URL) },
                policyAt, policyAt + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ColoredClickableSpan { openPrivacyPage(terms, TERMS_URL) },
                termsAt, termsAt + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        bind.splashPrivacyText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        if (MMKV.defaultMMKV().decodeBool("KEY_IS_PRIVACY_AGREEMENT", false)) {
            bind.splashPrivacyText.setGone()
            bind.splashSelectImage.setGone()
            start()
        }
    }

    override fun initListener() {
        bind.splashSelectImage.setDebouncedClick {
            // Ticking agrees and starts the flow; the tick then stays.
            if (!it.isSelected) {
                it.isSelected = true
                start()
            }
        }
    }

    private fun start() {
        ObjectAnimator.ofInt(bind.splashProgressBar, "progress", 0, 100).setDuration(AD_WAIT_MS).start()
        if (MMKV.defaultMMKV().decodeString("REFERRER_STR").isNullOrEmpty()) {
            val referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
            referrerClient.startConnection(ReferrerStateListener(referrerClient))
        }
        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        val testHash = MMKV.defaultMMKV().decodeString("KEY_UMP_TEST_HASH_VALE") ?: ""
        val params = ConsentRequestParameters.Builder().apply {
            // A device hash saved on the debug screen (SettingActivity) makes this a test device
            // in the EEA, so the consent form applies.
            if (testHash.isNotEmpty()) setConsentDebugSettings(
                ConsentDebugSettings.Builder(this@SplashActivity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(testHash).build()
            )
        }.build()
        // Both listeners go on to the ad, after starting the ad SDKs where consent allows it.
        val next: () -> Unit = { loadAd() }
        consentInfo.requestConsentInfoUpdate(this, params, AdMobCallbacks(0, consentInfo, this, next), ConsentUpdateFailureListener(0, consentInfo, next))
    }

    private fun loadAd() {
        lifecycleScope.launch {
            // The config (fetched by App) picks the ad platform and unit; a first start may still
            // be waiting for it.
            withTimeoutOrNull(CONFIG_WAIT_MS) { while (AppConfig.getConfig() == null) delay(200) }
            Ad.loadSplashAd(this@SplashActivity, AdScene.APP_SPLASH_INTER) { showAd() }
            mainHandler().postDelayed(showAdTask, AD_WAIT_MS)
        }
    }

    private fun showAd() {
        if (adShown) return
        adShown = true
        mainHandler().removeCallbacks(showAdTask)
        Ad.showSplashAd(this, bind.splashAdContainer, AdScene.APP_SPLASH_INTER) { openNext() }
    }

    private fun openNext() {
        val firstScanShown = MMKV.defaultMMKV().decodeBool("KEY_IS_SHOW_FIRST_SCAN", false)
        val next = Intent(this, if (firstScanShown) MainActivity::class.java else FirstScanActivity::class.java)
        // Extras of the launch (a push opened through the launcher) go to the home screen, which
        // handles them.
        if (firstScanShown) intent.extras?.let { next.putExtras(it) }
        // The first scan ends with an interstitial (APP_FRIST_SCAN_INT): it loads on the way there.
        if (!firstScanShown) Ad.loadInterstitialAd(this, AdScene.APP_FRIST_SCAN_INT)
        startActivity(next)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler().removeCallbacks(showAdTask)
    }

    companion object {
        /** Longest wait for the splash ad to load before going on without it. */
        const val AD_WAIT_MS = 8000L
        private const val CONFIG_WAIT_MS = 3000L
        private const val PRIVACY_URL = "https://site.example/privacy-policy.html"
        private const val TERMS_URL = "https://site.example/user-agreement.html"
    }
}
