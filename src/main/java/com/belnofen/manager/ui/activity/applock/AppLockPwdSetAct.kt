/*
 * Collects an app-lock password through the kePwd keypad in one of three modes, picked from intent
 * extras: unlocking an app, changing the password, or setting it for the first time. initView
 * reads the extras, and initData adjusts the screen: it drops two keypad slots for four-digit mode
 * and shows the target app's icon when unlocking. initListener then routes each completed entry by
 * mode. The fields stage and firstPwd carry state from one entry to the next. handlePwdInput saves
 * a new password to MMKV only after two equal entries.
 */
package com.belnofen.manager.ui.activity.applock

import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.appContext
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityApplockPwdsetBinding
import com.tencent.mmkv.MMKV
import config.AppConfig
import app.ui.getGlobalString
import app.ui.getCompatColor
import app.ui.startNewTaskActivity

class AppLockPwdSetAct : BaseActivity<OneActivityApplockPwdsetBinding>() {

    private var stage = 0 // 阶段：设置密码时 0 输入密码 1 再次输入；更改密码时 0 验证原密码 1 输入新密码 2 再次输入
    private var isChangePwd = false  // 重置密码
    private var isFourPwd = false  // 是否为四位数密码
    var isOpenLock = false  // 是否为解锁APP类型
    private var openPackageName = ""    // 需要解锁的包名

    /**
     * Holds the first entry of a new password until the confirmation entry is compared with it.
     * Only handlePwdInput writes it.
     */
    private var firstPwd = ""

    override fun createBinding() = OneActivityApplockPwdsetBinding.inflate(layoutInflater)

    override fun getToolbar() = bind.abTitle

    override fun initView() {
        intent.extras?.also {
            isChangePwd = it.getBoolean("KEY_IS_CHANGE_PWD", false)
            isFourPwd = it.getBoolean("KEY_IS_FOUR_PWD", false)
            isOpenLock = it.getBoolean("KEY_IS_OPEN_LOCK", false)
            // Empty when the extra is absent. In that case initData falls back to this app's own
            // package for the unlock icon.
            openPackageName = it.getString("KEY_OPEN_PACKAGE_NAME", "") ?: ""
        }
    }

    override fun initData() {
        if (isChangePwd) {
            bind.hint1.text = getGlobalString(R.string.one_applock23)
            bind.abTitle.setTitle(getGlobalString(R.string.one_applock34))
        }
        if (isFourPwd) {
            val pwdView = bind.kePwd
            // This local bind shadows the activity's bind inside this block and refers to the
            // keypad's own binding.
            val bind = pwdView.binding
            bind.ps5.setGone()
            bind.ps6.setGone()
            // The fifth and sixth slots are both hidden and removed from keyViews, so that list no
            // longer contains them.
            val list = pwdView.keyViews
            list.remove(bind.ps5)
            list.remove(bind.ps6)
        }

        if (isOpenLock) {
            bind.hint.setGone()
            bind.hint1.setGone()
            bind.unlockHintIcon.setVisible()
            bind.unlockHint.setVisible()
            bind.abTitle.setLeftTitle(getGlobalString(R.string.app_name))
            bind.abTitle.setLeftIcon(R.mipmap.ic_launcher)
            var packName = openPackageName
            if (packName.isEmpty()) packName = appContext().packageName
            val iconView = bind.unlockHintIcon
            // Loads the target package's launcher icon with every corner rounded by 10.
            iconView.load(AppUtils.getAppIcon(packName)) {
                transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f)) // 圆角 10
            }
        }

        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.brBanner)
    }

    override fun initListener() {
        // Receives the entered string once the keypad reports the entry as complete.
        bind.kePwd.setPwdEndListener {
            if (isOpenLock) {
                // 解锁APP
                if (it == AppConfig.getLockPassword()) finish()
                else {
                    // A wrong password only clears the keypad. The screen stays open, so the user
                    // can retry with no limit on attempts.
                    bind.kePwd.clearPwd()
                    bind.unlockHint.text = getGlobalString(R.string.one_applock24)
                    ToastUtils.showShort(getGlobalString(R.string.one_applock24))
                }
            } else if (isChangePwd) {
                // 重置密码
                if (stage == 0) {
                    // In change mode, stage 0 checks the current password against
                    // AppConfig.getLockPassword() before any new password is accepted.
                    if (it == AppConfig.getLockPassword()) {
                        stage++
                        bind.hint1.text = getGlobalString(R.string.one_applock36)
                        bind.kePwd.clearPwd()
                    } else {
                        bind.kePwd.clearPwd()
                        ToastUtils.showShort(getGlobalString(R.string.one_applock24))
                    }
                } else handlePwdInput(it) {
                    // 重置密码
                    ToastUtils.showShort(getGlobalString(R.string.one_applock33))
                    finish()
                }
            } else handlePwdInput(it) {
                // 首次设置密码
                startNewTaskActivity(AppLockHomeAct::class.java)
                ToastUtils.showShort(getGlobalString(R.string.one_applock33))
                // Setting avmFinishTop to true makes observers such as AppLockTypeAct finish too.
                // Resetting it to null right after means the held value is no longer true.
                getAppViewModel().avmFinishTop.value = true
                finish()
                getAppViewModel().avmFinishTop.value = null
            }
        }

        bind.abTitle.setLeftClick {
            onBackPressed()
        }
    }

    private fun handlePwdInput(pwd: String, onSuccess: () -> Unit) {
        // The first entry of a new password is taken at stage 0 during setup but at stage 1 when
        // changing, because stage 0 there verified the old password. For example, in change mode a
        // correct old password moves stage to 1, the new entry moves it to 2, and the next entry
        // is compared with firstPwd.
        if (if (isChangePwd) stage == 1 else stage == 0) {
            stage++
            firstPwd = pwd
            bind.hint1.text = getGlobalString(R.string.one_applock22)   // 重新输入密码
            bind.hint1.setTextColor(getCompatColor(R.color.one_FF6F1E))
            bind.kePwd.clearPwd()
        } else {
            // On a mismatch, stage and firstPwd stay as they are, so every later entry is compared
            // with the same first entry.
            if (firstPwd == pwd) {
                MMKV.defaultMMKV().encode("KEY_APP_LOCK_PWD_SET", pwd)
                onSuccess.invoke()
            } else {
                bind.kePwd.clearPwd()
                ToastUtils.showShort(getGlobalString(R.string.one_applock38))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In unlock mode, back does not close this screen. Only a password equal to
        // AppConfig.getLockPassword() reaches finish().
        if (isOpenLock) ActivityUtils.startHomeActivity()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
    }
}
