/*
 * Loads the stored notification history on the IO dispatcher and publishes it through the history
 * LiveData, newest entries first; observers see nothing until getHistory is called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.NotificationHistoryBean
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationLockHomeViewModel : ViewModel() {

    val history = MutableLiveData<List<NotificationHistoryBean>>()

    fun getHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = AppConfig.notificationHistory()
                // The arguments to compareValues are swapped, so larger time values sort first and
                // the order is descending.
                history.postValue(
                    list.sortedWith { lhs, rhs ->
                        compareValues(rhs.time, lhs.time)
                    }.toMutableList()
                )
            }
        }
    }

}
