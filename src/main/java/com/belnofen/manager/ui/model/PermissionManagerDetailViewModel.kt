/*
 * Builds, off the main thread, a two-group list of the permissions an installed package requests,
 * for display. getPermissionList starts a coroutine on the IO dispatcher and creates a sensitive
 * header and a normal header. It walks the requested permissions, files each under a header by its
 * protection level, and posts the whole list to permissionList. Both headers are posted even when
 * nothing fills them.
 */
package com.belnofen.manager.ui.model

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import androidx.core.content.pm.PermissionInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.App
import com.belnofen.manager.R
import app.model.DetailParentPermissionBean
import app.model.DpBean
import app.base.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.getGlobalString

class PermissionManagerDetailViewModel : ViewModel() {

    /**
     * Each call posts two headers: sensitive at index 0, normal at index 1. postValue is used
     * because the list is produced on an IO thread.
     */
    val permissionList = MutableLiveData<List<BaseBean>>()
    /**
     * A null packageInfo, or a package that requests no permissions, still posts the two headers
     * with no children.
     */
    fun getPermissionList(packageInfo: PackageInfo?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val oneList: MutableList<BaseBean> = ArrayList()
                val oneList1: MutableList<DpBean> = ArrayList()
                val oneList2: MutableList<DpBean> = ArrayList()
                // The loop below reaches the headers by position through oneList[0] and
                // oneList[1], so this add order must stay as it is.
                oneList.add(
                    DetailParentPermissionBean(
                        getGlobalString(R.string.one_sensitive_permissions),
                        R.drawable.one_pm_detail_tab_1,
                        types = 1,
                        childNode = oneList1
                    )
                )
                oneList.add(
                    DetailParentPermissionBean(
                        getGlobalString(R.string.one_normal_permissions),
                        R.drawable.one_pm_detail_tab_2,
                        types = 0,
                        childNode = oneList2
                    )
                )
                packageInfo?.let {
                    val packageName = packageInfo.packageName
                    val permissions = packageInfo.requestedPermissions
                    permissions?.let {
                        // 判断是否是系统应用
                        val isSystemApp = runCatching {
                            val applicationInfo = App.app.packageManager.getApplicationInfo(packageName, 0)
                            AppUtils.isAppSystem(applicationInfo.packageName) ||
                                (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 ||
                                applicationInfo.packageName == Utils.getApp().packageName
                        }.getOrDefault(false)
                        // System apps, updated system apps and this app itself get both groups
                        // posted empty.
                        if (!isSystemApp) {
                            // 根据包名获取权限组申请的权限列表
                            for (permission in permissions) {
                                try {
                                    // getPermissionInfo throws NameNotFoundException for a
                                    // permission not defined on the device. The catch below skips
                                    // only that entry and the loop goes on.
                                    val permissionInfo = App.app.packageManager
                                        .getPermissionInfo(permission, 0)
                                    val status = App.app.packageManager
                                        .checkPermission(permission, packageName)
                                    val statusFinal = status == PackageManager.PERMISSION_GRANTED
                                    // getProtection compares only the base protection level. A
                                    // permission with another base level, such as signature, lands
                                    // in neither group. For example, a granted permission with a
                                    // dangerous base level adds DpBean(1, label, description,
                                    // true) under header 0.
                                    if (permissionInfo != null && PermissionInfoCompat.getProtection(
                                            permissionInfo
                                        ) == PermissionInfo.PROTECTION_DANGEROUS
                                    ) { // 所有危险权限
                                        (oneList[0] as DetailParentPermissionBean).dangerousCount++
                                        (oneList[0] as DetailParentPermissionBean).childNode.add(
                                            DpBean(
                                                1,
                                                permissionInfo.loadLabel(App.app.packageManager)
                                                    .toString(),
                                                permissionInfo.loadDescription(
                                                    App.app.packageManager
                                                ).toString(),
                                                statusFinal
                                            )
                                        )
                                    }
                                    // Sits beside the check above rather than in an else. The two
                                    // base levels exclude each other, so each permission is added
                                    // at most once.
                                    if (permissionInfo != null && PermissionInfoCompat.getProtection(
                                            permissionInfo
                                        ) == PermissionInfo.PROTECTION_NORMAL
                                    ) { // 所有普通权限
                                        (oneList[1] as DetailParentPermissionBean).dangerousCount++
                                        (oneList[1] as DetailParentPermissionBean).childNode.add(
                                            DpBean(
                                                0,
                                                permissionInfo.loadLabel(App.app.packageManager)
                                                    .toString(),
                                                permissionInfo.loadDescription(
                                                    App.app.packageManager
                                                ).toString(),
                                                statusFinal
                                            )
                                        )
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                // Runs after the loop even when the package was skipped, so observers always get a
                // fresh list.
                permissionList.postValue(oneList)
            }
        }
    }
}
