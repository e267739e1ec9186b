/*
 * Groups the user's launcher apps by the sensitive permissions they request and publishes those
 * groups for the UI. loadPermissionList first builds one PermissionParentBean for each
 * PermissionFiexedEnum entry. It then walks the launcher apps on the IO dispatcher, drops system
 * apps and this app, and counts each remaining app's dangerous permissions. For each app it calls
 * addMatchingPermissions once per group to attach a PermissionTagBean. Empty groups are then
 * removed and the rest posted to permissionGroups. addMatchingPermissions finds groups by list
 * position, so it must finish before any group is removed.
 */
package com.belnofen.manager.ui.model

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import androidx.core.content.pm.PermissionInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseBean
import app.model.PermissionParentBean
import app.model.PermissionTagBean
import app.ui.getGlobalString
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.App
import com.belnofen.manager.code.ext.getLauncherApps
import com.belnofen.manager.data.PermissionFiexedEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionChildSecondViewModel:ViewModel() {

    /**
     * Receives the finished list of non-empty permission groups; every element is a
     * PermissionParentBean even though the declared type is BaseBean.
     */
    val permissionGroups = MutableLiveData<List<BaseBean>>()

    @SuppressLint("QueryPermissionsNeeded")
    fun loadPermissionList() {
        // The scan runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared; each call starts a new scan that builds a fresh list.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val beans = mutableListOf<BaseBean>()

                // Parents are added in enum declaration order, which is what makes the fixed
                // indexes 0 to 10 passed to addMatchingPermissions land on the matching group;
                // childNode starts empty and fills as apps match.
                PermissionFiexedEnum.values().forEach {
                    beans.add(
                        PermissionParentBean(
                            name = getGlobalString(it.typeName),
                            icon = it.drawable,
                            dangerousCount = it.count,
                            childNode = mutableListOf()
                        )
                    )
                }

                val packageManager = App.app.packageManager

                //已安装的应用列表
                val launcherApps =getLauncherApps()

                launcherApps.forEach {

                    val appName = it.name
                    val packageName = it.packageName
                    val packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_PERMISSIONS)
                    // GET_PERMISSIONS in the call above is what fills requestedPermissions; it is
                    // null when the app declares no uses-permission entries, and such apps are
                    // skipped.
                    val permissions = packageInfo.requestedPermissions

                    if (permissions == null) {
                        return@forEach
                    }else{
                        // An app counts as system if AppUtils reports it so, if it carries
                        // FLAG_UPDATED_SYSTEM_APP, or if it is this app; any exception during the
                        // lookup yields false, so the app is still listed.
                        val isSystemApp =try {
                            val ai = App.app.packageManager.getApplicationInfo(packageName,0)
                            val isAospApp = AppUtils.isAppSystem(ai.packageName)
                            isAospApp || ai.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0 ||
                                    ai.packageName == Utils.getApp().packageName
                        }catch (t: Throwable) {
                            false
                        }
                        // The package comparison repeats the own-app check, so this app is skipped
                        // even when the lookup above threw.
                        if (isSystemApp || packageName==App.app.packageName){
                            return@forEach
                        }
                    }

                    // Counted once per app and copied into every tag created for it. getProtection
                    // keeps only the base protection level, so a dangerous permission that also
                    // has extra flags still counts. Names the device doesn't know throw
                    // NameNotFoundException and are not counted. Example: CAMERA, INTERNET and
                    // RECORD_AUDIO give 2.
                    var dangerousCount = 0
                    permissions.forEach {
                        try {
                            App.app.packageManager.getPermissionInfo(it, 0)?.apply {
                                if (PermissionInfoCompat.getProtection(this) == PermissionInfo.PROTECTION_DANGEROUS) {
                                    dangerousCount++
                                }
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    // Each call covers one group: the number is the group's position in beans, and
                    // the trailing names are the permissions, any one of which puts the app in
                    // that group.
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        0,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        1,
                        Manifest.permission.BODY_SENSORS,
                        Manifest.permission.BODY_SENSORS_BACKGROUND
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        2,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        3,
                        Manifest.permission.CAMERA
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        4,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        5,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        6,
                        Manifest.permission.CALL_PHONE
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        7,
                        "android.permission.QUERY_ALL_PACKAGES"
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        8,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        9,
                        Manifest.permission.RECORD_AUDIO
                    )
                    addMatchingPermissions(
                        permissions,
                        packageName,
                        appName,
                        dangerousCount,
                        packageInfo,
                        beans,
                        10,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS
                    )
                }
                // Runs only after every app is processed, because removing a group shifts the
                // positions addMatchingPermissions relies on. The parent's dangerousCount, first
                // taken from the enum, is replaced with the number of apps in the group. Empty
                // groups are dropped through the iterator so the list can be changed while it is
                // walked.
                beans.iterator().let {
                    while (it.hasNext()){
                        val bean = it.next()
                        (bean as PermissionParentBean).apply {
                            this.dangerousCount = this.childNode.size
                            if (this.childNode.isEmpty()) {
                                it.remove()
                            }
                        }

                    }
                }
                // postValue is used because this runs off the main thread; observers receive the
                // list on the main thread.
                permissionGroups.postValue(beans)
            }
        }
    }

    //应用申请了任一目标权限时，加入第 index 个权限分组（已存在则跳过）
    @SuppressLint("QueryPermissionsNeeded")
    fun addMatchingPermissions(
        permissions: Array<String>,
        packageName: String,
        appName: String,
        dangerousCount: Int,
        item: PackageInfo,
        beans: MutableList<BaseBean>,
        index: Int,
        vararg targetPermissions: String
    ) {
        // Requires beans to hold the parents in enum order with none removed, otherwise index
        // reaches the wrong group or runs past the end. For example, an app requesting both
        // SEND_SMS and READ_SMS builds two tags for group 10, and the contains check keeps only
        // the first, provided PermissionTagBean compares equal by value.
        targetPermissions.forEach { targetPermission ->
            if (permissions.contains(targetPermission)) {
                val child = PermissionTagBean(
                    pckName = packageName,
                    appName = appName,
                    dangerousCount = dangerousCount,
                    packageInfo = item,
                    tag = index
                )
                // return@forEach moves on to the next target permission, like continue; it does
                // not leave the method.
                if ((beans[index] as PermissionParentBean).childNode.contains(child)){
                    return@forEach
                }else{
                    (beans[index] as PermissionParentBean).childNode.add(child)
                }
            }
        }
    }
}
