package com.belnofen.manager.ui.activity

import android.view.View
import app.ui.getGlobalString
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityPermissionManagerBinding
import com.belnofen.manager.ui.adapter.PermissionManagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Permission manager: three tabs over PermissionFragmentOne (apps by sensitive-permission count),
 * PermissionFragmentSecond (permission groups with their apps) and PermissionFragmentThree
 * (special permissions).
 */
class PermissionManagerActivity : BaseActivity<OneActivityPermissionManagerBinding>() {

    private val tabTitles = intArrayOf(R.string.one_pm_tab_apps, R.string.one_pm_tab_permissions, R.string.one_pm_tab_special)

    override fun createBinding(): OneActivityPermissionManagerBinding {
        return OneActivityPermissionManagerBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): View = bind.abTitle

    override fun initView() {
        bind.viewPager.adapter = PermissionManagerAdapter(this)
        // Tab i shows page i of the adapter.
        TabLayoutMediator(bind.tabLayout, bind.viewPager) { tab, position ->
            tab.text = getGlobalString(tabTitles[position])
        }.attach()
    }

    override fun initData() {
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.animBannerView)
    }
}
