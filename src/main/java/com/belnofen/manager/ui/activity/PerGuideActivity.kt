package com.belnofen.manager.ui.activity

import app.ui.formatString
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneAcitivityGudieBinding

/**
 * Translucent guide shown over a system settings page: tells the user to find this app in the list and turn it on.
 * Close, or a tap outside the card, uncovers the page.
 */
class PerGuideActivity : BaseActivity<OneAcitivityGudieBinding>() {

    override fun createBinding(): OneAcitivityGudieBinding = OneAcitivityGudieBinding.inflate(layoutInflater)

    override fun initData() {
        bind.appCompatTextView.text = formatString(R.string.one_guide_hint, getGlobalString(R.string.app_name))
    }

    override fun initListener() {
        bind.close.setDebouncedClick { finish() }
        bind.root.setDebouncedClick { finish() }
    }
}
