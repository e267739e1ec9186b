/*
 * Walks the user through granting usage-stats access and the draw-over-other-apps permission
 * needed for app lock. Each resume checks both permissions again. A granted row switches to the
 * granted text in green, and granted usage access also triggers a lock refresh. Once both are
 * granted the screen closes and returns to the caller. Tapping a row opens the system settings
 * page for that permission only if it is still missing, and coming back from settings runs the
 * checks in onResume again.
 */
package com.belnofen.manager.ui.activity.applock

import android.view.View
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.mainHandler
import com.belnofen.manager.name.databinding.OneActivityApplockPimBinding
import com.belnofen.manager.service.LockedListener
import app.ui.getGlobalString
import app.ui.getCompatColor
import app.ui.setDebouncedClick

class AppLockPerAct : BaseActivity<OneActivityApplockPimBinding>() {
    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityApplockPimBinding {
        return OneActivityApplockPimBinding.inflate(layoutInflater)
    }

    /**
     * The checks live in onResume because the permissions are granted in system settings, outside
     * this app, and the result is only visible after the user returns.
     */
    override fun onResume() {
        super.onResume()
        val act = this
        if (XXPermissions.isGranted(act, "android.permission.PACKAGE_USAGE_STATS")) {
            // This runs on every resume while usage access is granted, not only the first time it
            // is granted.
            LockedListener.refreshLock(false)
            bind.open.text = getGlobalString(R.string.one_applock29)
            bind.open.setTextColor(getCompatColor(R.color.one_24CD68))
        }
        if (XXPermissions.isGranted(act, "android.permission.SYSTEM_ALERT_WINDOW")) {
            bind.open1.text = getGlobalString(R.string.one_applock29)
            bind.open1.setTextColor(getCompatColor(R.color.one_24CD68))
        }

        if (XXPermissions.isGranted(act, "android.permission.PACKAGE_USAGE_STATS") && XXPermissions.isGranted(
                act, "android.permission.SYSTEM_ALERT_WINDOW"
            )
        ) {
            // This closes the screen only when both permissions are granted; if either is missing
            // the user stays here.
            finish()
        }
    }

    override fun initListener() {
        bind.item.setDebouncedClick(500) {
            val act = this
            // A tap on a row whose permission is already granted does nothing.
            if (!XXPermissions.isGranted(act, "android.permission.PACKAGE_USAGE_STATS")) {
                XXPermissions.startPermissionActivity(
                    act, "android.permission.PACKAGE_USAGE_STATS"
                )
                mainHandler().postDelayed({
                }, 500)
            }
        }
        bind.item1.setDebouncedClick(500) {
            val act = this
            // This follows the same pattern as the usage-stats row, but for the overlay
            // permission.
            if (!XXPermissions.isGranted(act, "android.permission.SYSTEM_ALERT_WINDOW")) {
                XXPermissions.startPermissionActivity(
                    act, "android.permission.SYSTEM_ALERT_WINDOW"
                )
                mainHandler().postDelayed({
                }, 500)
            }
        }
    }
}
