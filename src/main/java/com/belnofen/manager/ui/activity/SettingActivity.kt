/*
 * Test screen for ads and push notifications. One button opens the ad mediation test suite, and
 * another stores typed text in KeyValueStore. A third shows a notification built from one of ten
 * randomly chosen type strings, which are decrypted from resources. Every handler is debounced by
 * 500 ms.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.ads.mediationtestsuite.MediationTestSuite
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityNdeBinding
import com.belnofen.manager.service.FCMService
import com.belnofen.manager.ui.notification.NotificationShower
import app.ui.getDecryptedString
import app.ui.setDebouncedClick
import storage.KeyValueStore
import kotlin.random.Random

class SettingActivity : BaseActivity<OneActivityNdeBinding>() {
    override fun initListener() {
        bind.admob.setDebouncedClick(500L){
            MediationTestSuite.launch(this@SettingActivity);
        }
        bind.topon.setDebouncedClick(500L){
        }

        bind.save.setDebouncedClick(500L){
            val etText = bind.setUmp.text
            // Empty or null input is ignored, so an earlier stored value is not overwritten with
            // nothing.
            if (etText?.isNotEmpty()==true){
                KeyValueStore.put(etText.toString(), "KEY_UMP_TEST_HASH_VALE")
            }
        }
        bind.FMS.setDebouncedClick(500L){
            FCMService()
            val listOf = listOf(
                getDecryptedString(R.string.fcm_type),
                getDecryptedString(R.string.fcm_type1),
                getDecryptedString(R.string.fcm_type2),
                getDecryptedString(R.string.fcm_type3),
                getDecryptedString(R.string.fcm_type4),
                getDecryptedString(R.string.fcm_type5),
                getDecryptedString(R.string.fcm_type6),
                getDecryptedString(R.string.fcm_type7),
                getDecryptedString(R.string.fcm_type8),
                getDecryptedString(R.string.fcm_type9)
            )
            // nextInt(size) returns 0 to 9, so each of the ten strings has an equal chance.
            val value = listOf[Random.nextInt(listOf.size)]
            // The chosen string is first turned into a notification type by
            // FCMService.parseIntentType, and that type decides what gets shown.
            NotificationShower.showFcmNotification(FCMService.parseIntentType(value))
        }
    }

    override fun getToolbar(): View {

        return bind.titleBar
    }

    override fun createBinding(): OneActivityNdeBinding {

        return OneActivityNdeBinding.inflate(layoutInflater)
    }
}
