package com.belnofen.manager.ui.activity.applock

import android.os.Bundle
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityApplockTypeBinding
import ui.clickWithTrigger
import ui.startNewTaskActivity

class AppLockTypeAct : BaseActivity<OneActivityApplockTypeBinding>() {

    override fun createBinding() = OneActivityApplockTypeBinding.inflate(layoutInflater)

    override fun getToolbar() = binding.abTitle

    override fun initData() {
        binding.pwdBia.isSelected = true
    }

    override fun bindClick() {
        // The two items act as a radio pair, so exactly one is selected at any time.
        binding.item.clickWithTrigger(500L) {
            binding.pwdBia.isSelected = true
            binding.pwdBia1.isSelected = false
        }

        binding.item1.clickWithTrigger(500L) {
            binding.pwdBia.isSelected = false
            binding.pwdBia1.isSelected = true
        }

        binding.unload.clickWithTrigger(500L) {
            // 跳转到密码设置界面
            val bundle = Bundle()
            // The first item stands for a four-digit password.
            bundle.putBoolean("KEY_IS_FOUR_PWD", binding.pwdBia.isSelected)
            startNewTaskActivity(AppLockPwdSetAct::class.java, bundle)
        }
    }

    override fun bindObserver() {
        // This becomes true when password setup completes, which closes this chooser too.
        appViewModel.backToTop.observeForever {
            if (it == true) finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, binding.brBanner)
    }
}
