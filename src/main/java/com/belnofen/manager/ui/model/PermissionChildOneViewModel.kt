/*
 * Scans launcher apps on the IO dispatcher inside viewModelScope and counts the dangerous-level
 * permissions each one requests. System apps, updated system apps and this app are skipped. Apps
 * with at least one dangerous permission become PermissionInfoBean entries. These are sorted
 * newest install first and posted to permissionList. Each call rescans from scratch and replaces
 * the posted list.
 */
package com.belnofen.manager.ui.model

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import androidx.core.content.pm.PermissionInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.App
import com.belnofen.manager.bean.PermissionInfoBean
import com.belnofen.manager.code.ext.getLauncherApps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionChildOneViewModel : ViewModel() {

    val permissionList = MutableLiveData<List<PermissionInfoBean>>()

    fun loadPermissionList() {
        viewModelScope.launch {
            // The scan runs off the main thread, which is why the result is delivered with
            // postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val result = mutableListOf<PermissionInfoBean>()
                val pm = App.app.packageManager
                getLauncherApps().forEach {
                    val packageInfo = pm.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS)
                    val packageName = it.packageName
                    val requestedPermissions = packageInfo.requestedPermissions
                    if (requestedPermissions != null) {
                        // 系统应用、已更新的系统应用及本应用不计入
                        val isSystem = runCatching {
                            val applicationInfo = App.app.packageManager.getApplicationInfo(packageName, 0)
                            AppUtils.isAppSystem(applicationInfo.packageName) || (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || applicationInfo.packageName.equals(
                                Utils.getApp().packageName
                            )
                        }.getOrDefault(false)

                        if (!isSystem && packageName != App.app.packageName) {
                            var items = 0
                            // For example, an app requesting CAMERA, INTERNET and READ_CONTACTS
                            // ends with items = 2, because INTERNET has normal protection. A
                            // permission name unknown to the device throws NameNotFoundException,
                            // is logged, and adds nothing.
                            requestedPermissions.forEach { permission ->
                                try {
                                    val permissionInfo =
                                        pm.getPermissionInfo(permission, 0)
                                    permissionInfo?.let {
                                        if (PermissionInfoCompat.getProtection(it) == PermissionInfo.PROTECTION_DANGEROUS) {
                                            items += 1
                                        }
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                            // Apps that request only normal or signature permissions are left out
                            // of the list entirely.
                            if (items != 0) {
                                result.add(PermissionInfoBean(packageName, it.name, items, packageInfo))
                            }
                        }
                    }
                }
                // The sort uses install time, newest first; an entry with null info sorts last.
                result.sortByDescending { it.info?.firstInstallTime }
                // If scans finish close together, observers may only see the most recently posted
                // list.
                permissionList.postValue(result)
            }
        }
    }

}
