/*
 * Builds the list of launcher apps offered for notification locking and publishes it through
 * appList. getAppList works on the IO dispatcher and drops this app and the system apps. It then
 * pairs each remaining app with a flag taken from the stored app list, and observers see nothing
 * until getAppList is called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.NotificationLockedBean
import com.blankj.utilcode.util.AppUtils
import com.belnofen.manager.appContext
import com.belnofen.manager.code.ext.getLauncherApps
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationLockViewModel : ViewModel() {
    val appList = MutableLiveData<List<NotificationLockedBean>>()

    fun getAppList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = getLauncherApps()

                // Leave out this app itself and the system apps
                val result = list.asSequence()
                    .filter {
                        (it.packageName != appContext().packageName) && !AppUtils.isAppSystem(it.packageName)
                    }
                    .toList()


                val excluded = AppConfig.getNotificationLockApps()

                appList.postValue(
                    result.map {
                        // The flag is true only when the package is absent from the list that
                        // getNotificationLockApps returns.
                        NotificationLockedBean(
                            it,
                            !excluded.contains(it.packageName)
                        )
                    }
                )
            }
        }
    }

}
