/*
 * Shows the app's about screen. It fills a text view with the installed version name and makes two
 * rows open an in-app page with a localized title and a fixed address, one for the privacy policy
 * and one for the terms of service.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import com.blankj.utilcode.util.AppUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.FunctionJumper.openPrivacyPage
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityAboutBinding

class AboutActivity : BaseActivity<OneActivityAboutBinding>() {

    override fun getToolbar(): View =
        bind.titleBar

    override fun createBinding(): OneActivityAboutBinding {
        return OneActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        bind.spNameVersion.setText(AppUtils.getAppVersionName())
    }

    override fun initListener() {
        // Each click is debounced by 500 ms, so a quick double tap opens only one page.
        bind.item1Layout.setDebouncedClick(500) {
            openPrivacyPage(
                getGlobalString(R.string.one_privacy_policy),
                "https://site.example/privacy-policy.html"
            )
        }

        bind.item2Layout.setDebouncedClick(500) {
            openPrivacyPage(
                getGlobalString(R.string.one_terms_service),
                "https://site.example/user-agreement.html"
            )
        }

        bind.spIcon.setDebouncedClick(500) {
            // Clicking the icon does nothing
        }
    }

}
