/*
 * Lets the user choose between two password lengths and opens the password-setup screen with that
 * choice. Two rows toggle pwdBia and pwdBia1 as a mutually exclusive pair, with pwdBia selected at
 * start. The unload button sends pwdBia's state as KEY_IS_FOUR_PWD. The screen closes itself when
 * avmFinishTop becomes true, which AppLockPwdSetAct sets after a first password is saved.
 */
package com.belnofen.manager.ui.activity.applock

import android.os.Bundle
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityApplockTypeBinding
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedClick

class AppLockTypeAct : BaseActivity<OneActivityApplockTypeBinding>() {

    override fun createBinding() = OneActivityApplockTypeBinding.inflate(layoutInflater)

    override fun getToolbar() = bind.abTitle

    override fun initData() {
        bind.pwdBia.isSelected = true
    }

    override fun initListener() {
        bind.item.setDebouncedClick(500L) {
            bind.pwdBia.isSelected = true
            bind.pwdBia1.isSelected = false
        }

        bind.item1.setDebouncedClick(500L) {
            bind.pwdBia.isSelected = false
            bind.pwdBia1.isSelected = true
        }

        bind.unload.setDebouncedClick(500L) {
            // 跳转到密码设置界面
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_FOUR_PWD", bind.pwdBia.isSelected)
            startNewTaskActivityWithExtras(AppLockPwdSetAct::class.java, bundle)
        }
    }

    override fun initObserver() {
        getAppViewModel().avmFinishTop.observeUntilDestroyed {
            if (it == true) finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initData, so the banner request repeats each
        // time the screen comes back to the foreground.
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.brBanner)
    }
}
