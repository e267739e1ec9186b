package com.belnofen.manager.data

import android.content.Intent
import android.provider.Settings
import com.belnofen.manager.R

/**
 * The special permissions of the permission manager's third tab. Each carries its icon, its name
 * and the system settings page that lists the apps holding it.
 */
enum class PermissionConstEnum(val drawable: Int, val typeName: Int, val intent: Intent) {

    USAGE(R.drawable.one_pm_tab3_1, R.string.one_special_usage_access, Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)),
    OVERLAY(R.drawable.one_pm_tab3_2, R.string.one_special_overlay, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)),
    NOTIFICATION(R.drawable.one_pm_tab3_3, R.string.one_special_notification_access, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)),
}
