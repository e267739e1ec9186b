/*
 * Loads the launcher's apps off the main thread and drops entries with an empty package name or
 * this app's own package. It then publishes each remaining app, paired with whether its package is
 * in AppConfig's locked set.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AppInfo2
import app.model.LockedBean
import com.blankj.utilcode.util.StringUtils
import com.belnofen.manager.code.ext.getLauncherApps
import com.belnofen.manager.appContext
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppLockViewModel : ViewModel() {

    /**
     * Stays empty until getLockApps completes, and each call replaces the whole list.
     */
    val lockApps = MutableLiveData<List<LockedBean>>()

     fun getLockApps() {
        viewModelScope.launch {
            // The scan runs on the IO dispatcher inside viewModelScope, so it is cancelled when
            // the ViewModel is cleared.
            withContext(Dispatchers.IO){
                val file: List<AppInfo2> = getLauncherApps()
                val file2: MutableList<AppInfo2> = java.util.ArrayList<AppInfo2>()
                // Skip apps without a package name and this app itself
                for (index in file.indices) {
                    if (StringUtils.isEmpty(file[index].packageName)) {
                    } else {
                        if (file[index].packageName != appContext().packageName) {
                            file2.add(file[index])
                        }
                    }
                }
                val lockedBeans = ArrayList<LockedBean>()
                for (index in file2.indices) {
                    // The locked flag comes from calling AppConfig.getLockedApps() again for every
                    // app. For example, launcher apps A and B with the locked set {B} yield false
                    // for A and true for B.
                    val lockedBean = LockedBean(
                        file2[index].name,
                        file2[index].packageName,
                        file2[index].icon,
                        AppConfig.getLockedApps()
                            .contains(file2[index].packageName)
                    )
                    lockedBeans.add(lockedBean)
                }
                // Uses postValue because this runs off the main thread. If several posts arrive
                // before the main thread handles them, only the last one is delivered.
                lockApps.postValue(lockedBeans)
            }
        }
    }
}
